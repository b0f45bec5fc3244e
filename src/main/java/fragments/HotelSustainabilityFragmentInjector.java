/*
 * Hilt entry point installed in the fragment component; the base class casts its component to this
 * type and passes the fragment to injectFragment for field injection.
 */
package fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.hotel.details.sustainability.HotelSustainabilityFragment;

@OriginatingElement(topLevelClass = HotelSustainabilityFragment.class)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface HotelSustainabilityFragmentInjector {
  void injectFragment(
      HotelSustainabilityFragment fragment);
}
