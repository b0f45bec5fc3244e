/*
 * Entry point installed in the fragment component; injectHotelRoomDetails fills the injected
 * members of a HotelSelectedRoomDetailsFragment, and HiltHotelRoomDetailsFragment reaches it by
 * casting generatedComponent().
 */
package app.fragment;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.hotel.rooms.HotelSelectedRoomDetailsFragment;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = HotelSelectedRoomDetailsFragment.class)
public interface HotelRoomDetailsComponent {
  void injectHotelRoomDetails(HotelSelectedRoomDetailsFragment fragment);
}
