/*
 * Marker class whose AggregatedDeps annotation makes Hilt install the payment details fragment's
 * injector entry point into FragmentComponent.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(entryPoints = "com.telsavel.android.gm21.ui.hotel.rooms.PaymentDetailsFragment_GeneratedInjector", components = "dagger.hilt.android.components.FragmentComponent")
public class PaymentDetailsFragmentInjector {
}
