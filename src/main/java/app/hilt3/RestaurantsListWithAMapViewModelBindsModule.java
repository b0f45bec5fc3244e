package app.hilt3;

/**
 * Pairs with the key module of the same view model.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.home.restaurants.RestaurantsListWithAMapViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class RestaurantsListWithAMapViewModelBindsModule {
}
