/*
 * Marker class whose AggregatedDeps annotation makes Hilt install the reservation price details
 * fragment's injector entry point into FragmentComponent for injection.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(entryPoints = "com.telsavel.android.gm21.ui.reservations.pricedetails.ReservationPriceDetailsFragment_GeneratedInjector", components = "dagger.hilt.android.components.FragmentComponent")
public class ReservationPriceDetailsFragmentInjector {
}
