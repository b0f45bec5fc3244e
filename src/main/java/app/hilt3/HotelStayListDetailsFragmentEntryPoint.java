package app.hilt3;

/**
 * Injector string must follow any rename of the fragment.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.lists.hotels.HotelStayListDetailsFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class HotelStayListDetailsFragmentEntryPoint {
}
