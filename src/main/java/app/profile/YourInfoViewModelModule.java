/*
 * Registers YourInfoViewModel with Hilt in two halves. The key module, in the activity-retained
 * component, contributes the class-name string to the KeySet set. The binding module, in the
 * view-model component, binds the view model into the HiltViewModelMap under that same string, so
 * Hilt can pair the two entries.
 */
package app.profile;

import dagger.hilt.codegen.OriginatingElement;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.profile.YourInfoViewModel;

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

@OriginatingElement(topLevelClass = YourInfoViewModel.class)
public final class YourInfoViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class YourInfoViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay identical to the StringKey on bind below, or the key-set entry and the map entry
      // stop matching.
      return "com.telsavel.android.gm21.ui.profile.YourInfoViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class YourInfoViewModelBindingModule {
    /**
     * Abstract binding with no body: Dagger supplies the YourInfoViewModel and exposes it as a
     * ViewModel map value.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.telsavel.android.gm21.ui.profile.YourInfoViewModel")
    public abstract ViewModel bind(YourInfoViewModel vm);
  }
}
