package app.hilt3;

/**
 * Paired with the restaurant wish list key module.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.lists.restaurants.RestaurantWishListViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class RestaurantWishListViewModelBindsModule {
}
