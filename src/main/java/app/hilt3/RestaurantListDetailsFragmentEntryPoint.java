/*
 * Records RestaurantListDetailsFragment's injector as a FragmentComponent entry point, through
 * which Hilt injects that fragment's fields.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.telsavel.android.gm21.ui.lists.restaurants.RestaurantListDetailsFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class RestaurantListDetailsFragmentEntryPoint {
}
