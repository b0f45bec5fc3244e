package app.hilt3;

/**
 * Paired with the restaurant lists key module.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.lists.restaurants.RestaurantListsViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class RestaurantListsViewModelBindsModule {
}
