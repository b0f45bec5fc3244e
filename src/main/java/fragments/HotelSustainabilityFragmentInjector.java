package fragments;

import dagger.hilt.android.components.ActivityComponent;

import annotations.ModuleDependencies;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.hotel.details.sustainability.HotelSustainabilityFragment;

@OriginatingElement(topLevelClass = HotelSustainabilityFragment.class)
@ModuleDependencies(
    ActivityComponent.class
)
@GeneratedEntryPoint
public interface HotelSustainabilityFragmentInjector {
  /**
   * inject() casts the component to this interface, so the component must implement it.
   */
  void injectFragment(
      HotelSustainabilityFragment fragment);
}
