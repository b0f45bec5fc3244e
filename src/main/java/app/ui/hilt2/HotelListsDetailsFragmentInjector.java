/*
 * Hilt entry point in FragmentComponent. HiltHotelListsDetailsFragment casts its component to this
 * interface and calls inject once to populate the fragment's injected members.
 */
package app.ui.hilt2;

import com.telsavel.android.gm21.ui.lists.hotels.HotelListsDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HotelListsDetailsFragment.class)
@GeneratedEntryPoint
public interface HotelListsDetailsFragmentInjector {
  void inject(HotelListsDetailsFragment fragment);
}
