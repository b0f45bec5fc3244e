package app.hilt2;

import al.a_2;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.editorial.EditorialViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Groups the key and the binding for EditorialViewModel.
 */
@a_2(topLevelClass = EditorialViewModel.class)
public final class EditorialViewModelModule {
  @Hk.h_2
  @Lk.e_2(Nk.b_2.class)
  public static final class EditorialViewModelKeyModule {
    @Hk.i_2
    @rl.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // This must stay identical to the name on bind() below, because both entries refer to one
      // ViewModel.
      return "com.telsavel.android.gm21.ui.editorial.EditorialViewModel";
    }
  }

  @Hk.h_2
  @Lk.e_2(Nk.f_2.class)
  public abstract static class EditorialViewModelBindingModule {
    @Hk.a_2
    @rl.d_2
    @HiltViewModelMap
    @rl.i_2("com.telsavel.android.gm21.ui.editorial.EditorialViewModel")
    public abstract ViewModel bind(EditorialViewModel vm);
  }
}
