/*
 * Registers EmailValidationViewModel with Hilt in two halves. The first binds the instance into
 * the ViewModel map under a string key inside ViewModelComponent. The second contributes that same
 * key to the key set in ActivityRetainedComponent. The map key and the key-set string must stay
 * identical so that both halves name the same view model.
 */
package app.registration;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.registration.EmailValidationViewModel;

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

@OriginatingElement(topLevelClass = EmailValidationViewModel.class)
public final class EmailValidationViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class EmailValidationViewModelBinding {
    /**
     * Binds adds no construction logic of its own. It reuses whatever binding supplies
     * EmailValidationViewModel and exposes it as a plain ViewModel in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.telsavel.android.gm21.ui.registration.EmailValidationViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindEmailValidationViewModel(EmailValidationViewModel emailValidationViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class EmailValidationViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must match the StringKey on bindEmailValidationViewModel character for character.
      return "com.telsavel.android.gm21.ui.registration.EmailValidationViewModel";
    }
  }
}
