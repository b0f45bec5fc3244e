/*
 * Records BookingConfirmedLostConnectionFragment's injector as a FragmentComponent entry point,
 * through which Hilt injects that fragment's dependencies.
 */
package app.hilt3;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    entryPoints = "com.telsavel.android.gm21.ui.hotel.booking.error_pages.BookingConfirmedLostConnectionFragment_GeneratedInjector",
    components = "dagger.hilt.android.components.FragmentComponent")
public class BookingConfirmedLostConnectionFragmentEntryPoint {
}
