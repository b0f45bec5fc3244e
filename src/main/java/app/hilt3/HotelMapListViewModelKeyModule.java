package app.hilt3;

/**
 * Key for the hotel map list view model.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.hotel.HotelMapListViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class HotelMapListViewModelKeyModule {
}
