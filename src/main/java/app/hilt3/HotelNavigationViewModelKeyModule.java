package app.hilt3;

/**
 * Key for the hotel navigation view model.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.hotel.HotelNavigationViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class HotelNavigationViewModelKeyModule {
}
