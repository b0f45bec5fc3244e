/*
 * Entry point installed in the fragment component, through which ReservationsFragmentBase injects
 * a ReservationRestaurantFragment's members after the fragment attaches.
 */
package app.reservations.hilt;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.reservations.ReservationRestaurantFragment;

import dagger.hilt.InstallIn;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ReservationRestaurantFragment.class)
@GeneratedEntryPoint
public interface ReservationsFragmentComponent {
   void injectReservationRestaurantFragment(ReservationRestaurantFragment reservationRestaurantFragment);
}
