package app.hilt3;

/**
 * Must stay paired with the binds module of this view model.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.home.restaurants.HomeRestaurantViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class HomeRestaurantViewModelKeyModule {
}
