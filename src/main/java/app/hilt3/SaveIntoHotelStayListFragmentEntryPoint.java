package app.hilt3;

/**
 * Fragment lives in the lists hotels subpackage.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.lists.hotels.SaveIntoHotelStayListFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class SaveIntoHotelStayListFragmentEntryPoint {
}
