package app.hilt3;

/**
 * Key for the hotel wish list view model.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.lists.hotels.HotelWishListViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class HotelWishListViewModelKeyModule {
}
