/*
 * Hilt entry point in the fragment component. BaseHotelBookingConfirmationUnavailableFragment
 * casts its component to this type and calls injectFragment a single time to fill the fragment's
 * injected members.
 */
package syvibex;

import com.telsavel.android.gm21.ui.hotel.booking.error_pages.HotelBookingConfirmationUnavailableFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link HotelBookingConfirmationUnavailableFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HotelBookingConfirmationUnavailableFragment.class
)
@GeneratedEntryPoint
public interface HotelBookingConfirmationUnavailableInjector {
    void injectFragment(HotelBookingConfirmationUnavailableFragment fragment);
}
