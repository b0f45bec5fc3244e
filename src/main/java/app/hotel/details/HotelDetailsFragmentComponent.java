/*
 * Declares the fragment-scoped injection method that HiltHotelDetailsFragment.inject() calls.
 */
package app.hotel.details;

import com.telsavel.android.gm21.ui.hotel.details.HotelDetailsFragment;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HotelDetailsFragment.class)
@GeneratedEntryPoint
public interface HotelDetailsFragmentComponent {
  /**
   * Fills the injectable members of the given HotelDetailsFragment from the fragment component.
   */
  void injectHotelDetailsFragment(HotelDetailsFragment fragment);
}
