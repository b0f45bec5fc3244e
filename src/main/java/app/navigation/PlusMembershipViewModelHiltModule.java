/*
 * Declares two Hilt modules for PlusMemberShipManagementViewModel: KeyModule adds its fully
 * qualified class name to the view model key set in ActivityRetainedComponent, and BindsModule
 * puts the instance into the string-keyed view model map in ViewModelComponent. Both use the same
 * class-name string, which is how the key set entry and the map entry correspond.
 */
package app.navigation;

import dagger.Provides;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMemberShipManagementViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Links these modules to the view model class they serve.
 */
@OriginatingElement(
    topLevelClass = PlusMemberShipManagementViewModel.class
)
public final class PlusMembershipViewModelHiltModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes one string to the set qualified by HiltViewModelMap.KeySet.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      return "com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMemberShipManagementViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the view model under its class-name key in the HiltViewModelMap map; the bound
     * instance comes from the view model's own binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.telsavel.android.gm21.ui.profile.tablet_plus.PlusMemberShipManagementViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(
        PlusMemberShipManagementViewModel viewModel);
  }
}
