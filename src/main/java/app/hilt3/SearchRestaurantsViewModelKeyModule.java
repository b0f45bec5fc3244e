package app.hilt3;

/**
 * Key entry for the search view model's binds module.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.home.search.SearchRestaurantsViewModel_HiltModules.KeyModule",
    components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class SearchRestaurantsViewModelKeyModule {
}
