/*
 * Hilt entry point in the fragment component; BookingConfirmationFragmentBase casts its generated
 * component to this type to inject the fragment.
 */
package booking.confirmation;

import com.telsavel.android.gm21.ui.hotel.booking_confirmation.BookingConfirmationFragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

/**
 * An injector for {@link com.telsavel.android.gm21.ui.hotel.booking_confirmation.BookingConfirmationFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BookingConfirmationFragment.class)
@GeneratedEntryPoint
public interface BookingConfirmationInjector {

    /**
     * Called once per fragment instance, guarded by the base class's injected flag.
     */
    void injectBookingConfirmationFragment(BookingConfirmationFragment bookingConfirmationFragment);
}
