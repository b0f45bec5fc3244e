/*
 * Records SearchRestaurantsFragment's injector as a FragmentComponent entry point, through which
 * Hilt injects the fragment.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.telsavel.android.gm21.ui.home.search.SearchRestaurantsFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class SearchRestaurantsFragmentEntryPoint {
}
