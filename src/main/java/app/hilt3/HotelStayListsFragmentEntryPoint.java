package app.hilt3;

/**
 * Class name kept as a string, unchecked at compile time.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.lists.hotels.HotelStayListsFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class HotelStayListsFragmentEntryPoint {
}
