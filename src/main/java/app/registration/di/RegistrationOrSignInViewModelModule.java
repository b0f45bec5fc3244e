/*
 * Registers RegistrationOrSignInViewModel with Hilt through two nested modules: one puts the view
 * model into the view-model map, and the other adds its key to the key set. The outer class only
 * groups them.
 */
package app.registration.di;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.registrationorsignin.RegistrationOrSignInViewModel;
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

@OriginatingElement(
    topLevelClass = RegistrationOrSignInViewModel.class
)
public final class RegistrationOrSignInViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * Binds the constructor-injected view model into the map under its class-name key, which
     * matches the string provideViewModelKey() returns, so the map entry and the key-set entry
     * name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.telsavel.android.gm21.ui.registrationorsignin.RegistrationOrSignInViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModelFactory(RegistrationOrSignInViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.telsavel.android.gm21.ui.registrationorsignin.RegistrationOrSignInViewModel";
    }
  }
}
