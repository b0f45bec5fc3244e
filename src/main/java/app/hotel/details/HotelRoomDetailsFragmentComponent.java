package app.hotel.details;

import com.telsavel.android.gm21.ui.hotel.details.HotelRoomDetailsFragment;

@Lk.e_2(Nk.c_2.class)
@al.a_2(topLevelClass = HotelRoomDetailsFragment.class)
@cl.e_2
public interface HotelRoomDetailsFragmentComponent {
  /**
   * Called from HiltHotelRoomDetailsFragment.inject(), at most once per fragment instance.
   */
  void injectHotelRoomDetailsFragment(HotelRoomDetailsFragment fragment);
}
