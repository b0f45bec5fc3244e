package app.hilt3;

/**
 * Hotel package fragment; FragmentComponent scope.
 */
@ml.a_2(
    entryPoints = "com.telsavel.android.gm21.ui.hotel.HotelMapListHybridFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class HotelMapListHybridFragmentEntryPoint {
}
