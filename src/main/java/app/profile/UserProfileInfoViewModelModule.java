package app.profile;

import al.a_2;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.profile.UserProfileInfoViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import rl.d_2;

/**
 * Holds the map key and binding for UserProfileInfoViewModel.
 */
@a_2(topLevelClass = UserProfileInfoViewModel.class)
public final class UserProfileInfoViewModelModule {
  @Hk.h_2
  @Lk.e_2(Nk.b_2.class)
  public static final class UserProfileInfoViewModelKeyModule {
    @Hk.i_2
    @rl.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // This must equal the name on bind() below, since both identify the same ViewModel class.
      return "com.telsavel.android.gm21.ui.profile.UserProfileInfoViewModel";
    }
  }

  @Hk.h_2
  @Lk.e_2(Nk.f_2.class)
  public abstract static class UserProfileInfoViewModelBindingModule {
    @Hk.a_2
    @d_2
    @HiltViewModelMap
    @rl.i_2("com.telsavel.android.gm21.ui.profile.UserProfileInfoViewModel")
    public abstract ViewModel bind(UserProfileInfoViewModel vm);
  }
}
