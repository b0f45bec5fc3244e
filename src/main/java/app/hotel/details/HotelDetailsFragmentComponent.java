package app.hotel.details;

import com.telsavel.android.gm21.ui.hotel.details.HotelDetailsFragment;

@Lk.e_2(Nk.c_2.class)
@al.a_2(topLevelClass = HotelDetailsFragment.class)
@cl.e_2
public interface HotelDetailsFragmentComponent {
  /**
   * Called from HiltHotelDetailsFragment.inject(), at most once per fragment instance.
   */
  void injectHotelDetailsFragment(HotelDetailsFragment fragment);
}
