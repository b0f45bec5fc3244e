package app.registration;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.registration.LocalRegistrationUserNameViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@al.a_2(
    topLevelClass = LocalRegistrationUserNameViewModel.class
)
public final class LocalRegistrationUserNameViewModelModule {
  /**
   * Puts LocalRegistrationUserNameViewModel into the Hilt view model map, keyed by its fully
   * qualified class name.
   */
  @Hk.h_2
  @Lk.e_2(Nk.f_2.class)
  public abstract static class BindsModule {
    /**
     * This key string must stay identical to the name that provideKey returns below.
     */
    @Hk.a_2
    @rl.d_2
    @rl.i_2("com.telsavel.android.gm21.ui.registration.LocalRegistrationUserNameViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(LocalRegistrationUserNameViewModel vm);
  }

  @Hk.h_2
  @Lk.e_2(Nk.b_2.class)
  public static final class KeyModule {
    // Contributes the view model's class name to the key set.
    @Hk.i_2
    @rl.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.telsavel.android.gm21.ui.registration.LocalRegistrationUserNameViewModel";
    }
  }
}
