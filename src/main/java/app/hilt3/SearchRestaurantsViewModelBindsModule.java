package app.hilt3;

/**
 * Binds in ViewModelComponent, paired with the key module below.
 */
@ml.a_2(
    modules = "com.telsavel.android.gm21.ui.home.search.SearchRestaurantsViewModel_HiltModules.BindsModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class SearchRestaurantsViewModelBindsModule {
}
