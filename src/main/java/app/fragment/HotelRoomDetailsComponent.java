package app.fragment;

import annotations.ModuleDependencies;

import app.di.components.ActivityComponent;

import metadata.ClassHint;

import component.ComponentEntry;

import com.telsavel.android.gm21.ui.hotel.rooms.HotelSelectedRoomDetailsFragment;

@ModuleDependencies({ActivityComponent.class})
@ComponentEntry
@ClassHint(topLevelClass = HotelSelectedRoomDetailsFragment.class)
public interface HotelRoomDetailsComponent {
  // HiltHotelRoomDetailsFragment.injectFragment casts itself to this parameter type, so only that
  // subclass can be injected.
  void injectHotelRoomDetails(HotelSelectedRoomDetailsFragment fragment);
}
