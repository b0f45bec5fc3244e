package app.hotel.details;

import Hk.h_2;
import Hk.i_2;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.hotel.details.HotelDetailsViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@al.a_2(topLevelClass = HotelDetailsViewModel.class)
public final class HotelDetailsViewModelHiltModule {
  public HotelDetailsViewModelHiltModule() {
  }

  @h_2
  @Lk.e_2(Nk.f_2.class)
  public abstract static class ViewModelBindingModule {
    public ViewModelBindingModule() {
    }

    /**
     * This key must equal the string returned by viewModelKey() below; both name
     * HotelDetailsViewModel.
     */
    @Hk.a_2
    @rl.d_2
    @rl.i_2("com.telsavel.android.gm21.ui.hotel.details.HotelDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HotelDetailsViewModel vm);
  }

  @h_2
  @Lk.e_2(Nk.b_2.class)
  public static final class ViewModelKeyModule {
    public ViewModelKeyModule() {
    }

    @i_2
    @HiltViewModelMap.KeySet
    @rl.e_2
    public static String viewModelKey() {
      // The fully qualified class name is written out as a literal, so moving or renaming
      // HotelDetailsViewModel means updating it here and in the binding above.
      return "com.telsavel.android.gm21.ui.hotel.details.HotelDetailsViewModel";
    }
  }
}
