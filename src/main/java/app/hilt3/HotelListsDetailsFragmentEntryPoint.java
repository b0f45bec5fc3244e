package app.hilt3;

/**
 * Fragment lives under the lists hotels subpackage.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.lists.hotels.HotelListsDetailsFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class HotelListsDetailsFragmentEntryPoint {
}
