package app.hotel.details;

import com.telsavel.android.gm21.ui.hotel.details.HotelRoomRateByBookingDotComFragment;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HotelRoomRateByBookingDotComFragment.class)
@GeneratedEntryPoint
public interface HotelRoomRateFragmentComponent {
  /**
   * Called from HiltHotelRoomRateFragment.inject(), at most once per fragment instance.
   */
  void injectHotelRoomRateFragment(HotelRoomRateByBookingDotComFragment fragment);
}
