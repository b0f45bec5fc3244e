/*
 * Hilt entry point installed in the fragment component; the topic-details base class casts its
 * component to this type and passes the fragment to injectTopicDetailsFragment for field
 * injection.
 */
package fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.telsavel.android.gm21.ui.hotel.details.sustainability.HotelSustainabilityTopicDetailsFragment;

@OriginatingElement(topLevelClass = HotelSustainabilityTopicDetailsFragment.class)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface HotelSustainabilityTopicDetailsFragmentInjector {
  void injectTopicDetailsFragment(HotelSustainabilityTopicDetailsFragment fragment);
}
