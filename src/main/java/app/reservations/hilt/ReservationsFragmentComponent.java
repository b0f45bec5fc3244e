package app.reservations.hilt;

import hints.ClassHint;

import app.di.components.ActivityComponent;

import internal.ComponentEntry;

import com.telsavel.android.gm21.ui.reservations.ReservationRestaurantFragment;

import annotations.ModuleDependencies;

/**
 * Entry point ReservationsFragmentBase casts its component to. Its method injects a
 * ReservationRestaurantFragment.
 */
@ModuleDependencies({ActivityComponent.class})
@ClassHint(topLevelClass = ReservationRestaurantFragment.class)
@ComponentEntry
public interface ReservationsFragmentComponent {
   void injectReservationRestaurantFragment(ReservationRestaurantFragment reservationRestaurantFragment);
}
