/*
 * Fragment-scoped Hilt entry point: HiltHotelWishListFragment casts its component to this type and
 * calls inject a single time to set the fragment's injected members.
 */
package app.ui.hilt2;

import com.telsavel.android.gm21.ui.lists.hotels.HotelWishListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HotelWishListFragment.class)
@GeneratedEntryPoint
public interface HotelWishListFragmentInjector {
  void inject(HotelWishListFragment fragment);
}
