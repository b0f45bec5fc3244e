package app.hilt3;

/**
 * Path includes the hotels subpackage; moving the class breaks this.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.lists.hotels.CreateHotelStayListFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class CreateHotelStayListFragmentEntryPoint {
}
