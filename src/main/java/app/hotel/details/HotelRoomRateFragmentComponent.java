package app.hotel.details;

import com.telsavel.android.gm21.ui.hotel.details.HotelRoomRateByBookingDotComFragment;

@Lk.e_2(Nk.c_2.class)
@al.a_2(topLevelClass = HotelRoomRateByBookingDotComFragment.class)
@cl.e_2
public interface HotelRoomRateFragmentComponent {
  /**
   * Called from HiltHotelRoomRateFragment.inject(), at most once per fragment instance.
   */
  void injectHotelRoomRateFragment(HotelRoomRateByBookingDotComFragment fragment);
}
