package fragments;

import app.di.components.ActivityComponent;

import annotations.ModuleDependencies;

import hints.ClassHint;

import internal.ComponentEntry;

import com.telsavel.android.gm21.ui.hotel.details.sustainability.HotelSustainabilityTopicDetailsFragment;

@ClassHint(topLevelClass = HotelSustainabilityTopicDetailsFragment.class)
@ModuleDependencies(
    ActivityComponent.class
)
@ComponentEntry
public interface HotelSustainabilityTopicDetailsFragmentInjector {
  /**
   * The component is cast to this type before injection, so it must implement this interface.
   */
  void injectTopicDetailsFragment(HotelSustainabilityTopicDetailsFragment fragment);
}
