package app.hilt3;

/**
 * Backs the view model map that Hilt factories look up.
 */
@ml.a_2(
    modules = "dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class HiltViewModelFactoryModule {
}
