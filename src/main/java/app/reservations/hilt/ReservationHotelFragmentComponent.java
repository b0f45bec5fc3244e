/*
 * Entry point installed in the fragment component, through which ReservationHotelFragmentBase
 * injects the members of a ReservationHotelFragment when the fragment attaches.
 */
package app.reservations.hilt;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.reservations.ReservationHotelFragment;

import dagger.hilt.InstallIn;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ReservationHotelFragment.class)
@GeneratedEntryPoint
public interface ReservationHotelFragmentComponent {
   void injectReservationHotelFragment(ReservationHotelFragment reservationHotelFragment);
}
