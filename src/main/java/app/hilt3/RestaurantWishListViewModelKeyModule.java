package app.hilt3;

/**
 * Key for the restaurant wish list view model.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.lists.restaurants.RestaurantWishListViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class RestaurantWishListViewModelKeyModule {
}
