/*
 * Hilt entry point in the fragment component; InjectableFragment casts its generated component to
 * this type and calls inject to fill its fields.
 */
package hotel;

import com.telsavel.android.gm21.ui.hotel.HotelMapListHybridFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HotelMapListHybridFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HotelMapListFragmentInjector {
  void inject(HotelMapListHybridFragment hotelMapListHybridFragment);
}
