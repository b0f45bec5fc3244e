package app.profile;

import al.a_2;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.profile.YourInfoViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import rl.d_2;

/**
 * Holds the key and binding entries for YourInfoViewModel.
 */
@a_2(topLevelClass = YourInfoViewModel.class)
public final class YourInfoViewModelModule {
  @Hk.h_2
  @Lk.e_2(Nk.b_2.class)
  public static final class YourInfoViewModelKeyModule {
    @Hk.i_2
    @rl.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // This must stay identical to the name on bind() below.
      return "com.telsavel.android.gm21.ui.profile.YourInfoViewModel";
    }
  }

  @Hk.h_2
  @Lk.e_2(Nk.f_2.class)
  public abstract static class YourInfoViewModelBindingModule {
    @Hk.a_2
    @d_2
    @HiltViewModelMap
    @rl.i_2("com.telsavel.android.gm21.ui.profile.YourInfoViewModel")
    public abstract ViewModel bind(YourInfoViewModel vm);
  }
}
