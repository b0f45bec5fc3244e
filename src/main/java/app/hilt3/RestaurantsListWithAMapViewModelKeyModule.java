package app.hilt3;

/**
 * Without this key, the binds module alone leaves the view model unreachable.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.home.restaurants.RestaurantsListWithAMapViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class RestaurantsListWithAMapViewModelKeyModule {
}
