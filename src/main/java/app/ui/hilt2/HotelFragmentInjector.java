/*
 * Hilt entry point in FragmentComponent whose inject fills a HotelStayListDetailsFragment's
 * members. HiltHotelFragment casts its component to this type and calls it once.
 */
package app.ui.hilt2;

import com.telsavel.android.gm21.ui.lists.hotels.HotelStayListDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HotelStayListDetailsFragment.class)
@GeneratedEntryPoint
public interface HotelFragmentInjector {
  void inject(HotelStayListDetailsFragment fragment);
}
