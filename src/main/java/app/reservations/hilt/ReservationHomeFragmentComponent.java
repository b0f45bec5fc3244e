package app.reservations.hilt;

import hints.ClassHint;

import app.di.components.ActivityComponent;

import internal.ComponentEntry;

import com.telsavel.android.gm21.ui.reservations.ReservationHomeFragment;

import annotations.ModuleDependencies;

/**
 * Entry point the fragment base casts its generated component to. Its one method injects the
 * fragment's fields.
 */
@ModuleDependencies({ActivityComponent.class})
@ClassHint(topLevelClass = ReservationHomeFragment.class)
@ComponentEntry
public interface ReservationHomeFragmentComponent {
   void injectReservationHomeFragment(ReservationHomeFragment reservationHomeFragment);
}
