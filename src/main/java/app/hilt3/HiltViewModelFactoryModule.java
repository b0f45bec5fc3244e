/*
 * Records Hilt's view model factory module for ViewModelComponent, which supplies the map that the
 * view model factory reads.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    modules = "dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule",
    components = "dagger.hilt.android.components.ViewModelComponent")
public class HiltViewModelFactoryModule {
}
