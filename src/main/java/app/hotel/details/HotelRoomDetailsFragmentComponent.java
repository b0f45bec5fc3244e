package app.hotel.details;

import com.telsavel.android.gm21.ui.hotel.details.HotelRoomDetailsFragment;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HotelRoomDetailsFragment.class)
@GeneratedEntryPoint
public interface HotelRoomDetailsFragmentComponent {
  /**
   * Called from HiltHotelRoomDetailsFragment.inject(), at most once per fragment instance.
   */
  void injectHotelRoomDetailsFragment(HotelRoomDetailsFragment fragment);
}
