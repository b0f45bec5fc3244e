package booking.confirmation;

import com.telsavel.android.gm21.ui.hotel.booking_confirmation.BookingConfirmationFragment;

import app.di.components.ActivityComponent;

import generated.ComponentEntry;

import hilt.InstallIn;

import hints.ClassHint;

/**
 * An injector for {@link com.telsavel.android.gm21.ui.hotel.booking_confirmation.BookingConfirmationFragment}.
 */
@InstallIn(ActivityComponent.class)
@ClassHint(topLevelClass = BookingConfirmationFragment.class)
@ComponentEntry
public interface BookingConfirmationInjector {

    /**
     * The base fragment casts its generated component to this interface to inject the fragment's
     * fields.
     */
    void injectBookingConfirmationFragment(BookingConfirmationFragment bookingConfirmationFragment);
}
