package fragments;

import app.di.components.ActivityComponent;

import annotations.ModuleDependencies;

import hints.ClassHint;

import internal.ComponentEntry;

import com.telsavel.android.gm21.ui.hotel.details.sustainability.HotelSustainabilityFragment;

@ClassHint(topLevelClass = HotelSustainabilityFragment.class)
@ModuleDependencies(
    ActivityComponent.class
)
@ComponentEntry
public interface HotelSustainabilityFragmentInjector {
  /**
   * inject() casts the component to this interface, so the component must implement it.
   */
  void injectFragment(
      HotelSustainabilityFragment fragment);
}
