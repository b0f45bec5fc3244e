/*
 * Adds PasswordValidationViewModel to Hilt's view model lookup. One nested module binds the
 * instance into the ViewModel map inside ViewModelComponent. The other supplies the matching key
 * to the key set held in ActivityRetainedComponent. Changing one string without the other leaves
 * the key set and the map pointing at different names.
 */
package app.registration;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.registration.PasswordValidationViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = PasswordValidationViewModel.class)
public final class PasswordValidationViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PasswordValidationViewModelBinding {
    /**
     * The map entry's value is the same PasswordValidationViewModel that its own binding supplies,
     * viewed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.telsavel.android.gm21.ui.registration.PasswordValidationViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindPasswordValidationViewModel(PasswordValidationViewModel passwordValidationViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PasswordValidationViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the StringKey on bindPasswordValidationViewModel exactly.
      return "com.telsavel.android.gm21.ui.registration.PasswordValidationViewModel";
    }
  }
}
