package app.hilt3;

/**
 * Key for the restaurant lists view model.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.lists.restaurants.RestaurantListsViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class RestaurantListsViewModelKeyModule {
}
