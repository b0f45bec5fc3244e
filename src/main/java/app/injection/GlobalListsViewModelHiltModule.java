/*
 * Registers GlobalListsViewModel with Hilt's view-model lookup in two halves that must use the
 * same string key. The binding module, installed in ViewModelComponent, puts the view model into
 * the HiltViewModelMap under its class name. The key module, installed in
 * ActivityRetainedComponent, adds that same name to the key set.
 */
package app.injection;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.lists.GlobalListsViewModel;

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
    topLevelClass = GlobalListsViewModel.class
)
public final class GlobalListsViewModelHiltModule {

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class GlobalListsViewModelModule {
    @Binds
    @IntoMap
    @StringKey("com.telsavel.android.gm21.ui.lists.GlobalListsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(GlobalListsViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class GlobalListsViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the StringKey on bind exactly, or the key set and the view-model map will name
      // different entries.
      return "com.telsavel.android.gm21.ui.lists.GlobalListsViewModel";
    }
  }
}
