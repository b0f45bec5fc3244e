/*
 * Marker class whose AggregatedDeps annotation makes Hilt install the restaurant gallery
 * fragment's injector entry point into FragmentComponent.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(entryPoints = "com.telsavel.android.gm21.ui.home.restaurantdetails.adapter.RestaurantGalleryFragment_GeneratedInjector", components = "dagger.hilt.android.components.FragmentComponent")
public class RestaurantGalleryFragmentInjector {
}
