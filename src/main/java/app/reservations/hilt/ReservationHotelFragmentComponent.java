package app.reservations.hilt;

import hints.ClassHint;

import app.di.components.ActivityComponent;

import internal.ComponentEntry;

import com.telsavel.android.gm21.ui.reservations.ReservationHotelFragment;

import annotations.ModuleDependencies;

/**
 * Entry point the fragment base casts its generated component to. Its one method injects the
 * fragment's fields.
 */
@ModuleDependencies({ActivityComponent.class})
@ClassHint(topLevelClass = ReservationHotelFragment.class)
@ComponentEntry
public interface ReservationHotelFragmentComponent {
   void injectReservationHotelFragment(ReservationHotelFragment reservationHotelFragment);
}
