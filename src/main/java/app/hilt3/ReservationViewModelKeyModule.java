/*
 * Marker class whose AggregatedDeps annotation makes Hilt install the reservation view model's key
 * module into ActivityRetainedComponent for lookup.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(modules = "com.telsavel.android.gm21.ui.reservations.ReservationViewModel_HiltModules.KeyModule", components = "dagger.hilt.android.components.ActivityRetainedComponent")
public class ReservationViewModelKeyModule {
}
