/*
 * Registers UserProfileInfoViewModel with Hilt through two nested modules. The key module, in the
 * activity-retained component, adds the class-name string to the KeySet set. The binding module,
 * in the view-model component, puts the view model into the HiltViewModelMap under the same
 * string, which Hilt uses to pair the two entries.
 */
package app.profile;

import dagger.hilt.codegen.OriginatingElement;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.profile.UserProfileInfoViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = UserProfileInfoViewModel.class)
public final class UserProfileInfoViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class UserProfileInfoViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the StringKey on bind below exactly, or the key-set entry no longer matches the
      // map entry.
      return "com.telsavel.android.gm21.ui.profile.UserProfileInfoViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class UserProfileInfoViewModelBindingModule {
    /**
     * Abstract binding with no body: Dagger supplies the UserProfileInfoViewModel and exposes it
     * as a ViewModel map value.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.telsavel.android.gm21.ui.profile.UserProfileInfoViewModel")
    public abstract ViewModel bind(UserProfileInfoViewModel vm);
  }
}
