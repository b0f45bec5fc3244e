package app.fragment;

import annotations.ModuleDependencies;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.hotel.rooms.HotelSelectedRoomDetailsFragment;

@ModuleDependencies({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = HotelSelectedRoomDetailsFragment.class)
public interface HotelRoomDetailsComponent {
  // HiltHotelRoomDetailsFragment.injectFragment casts itself to this parameter type, so only that
  // subclass can be injected.
  void injectHotelRoomDetails(HotelSelectedRoomDetailsFragment fragment);
}
