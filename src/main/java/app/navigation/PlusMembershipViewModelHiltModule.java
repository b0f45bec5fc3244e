package app.navigation;

import Hk.i_2;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMemberShipManagementViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@al.a_2(
    topLevelClass = PlusMemberShipManagementViewModel.class
)
public final class PlusMembershipViewModelHiltModule {
  /**
   * Exposes the view model's class name as a key.
   */
  @Hk.h_2
  @Lk.e_2(Nk.b_2.class)
  public static final class KeyModule {
    @i_2
    @rl.e_2
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must equal the fully qualified name of the view model class.
      return "com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMemberShipManagementViewModel";
    }
  }

  @Hk.h_2
  @Lk.e_2(Nk.f_2.class)
  public abstract static class BindsModule {
    @Hk.a_2
    @rl.d_2
    @rl.i_2("com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMemberShipManagementViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(
        PlusMemberShipManagementViewModel viewModel);
  }
}
