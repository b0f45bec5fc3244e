package welcome.screen;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.welcomescreen.CookieSettingViewModel;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = CookieSettingViewModel.class)
public final class CookieSettingViewModelModule {
  /**
   * Adds the class name of {@link CookieSettingViewModel} to the view model key set.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class CookieSettingViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideCookieSettingViewModelKey() {
      // Must match the StringKey on the map binding below, or the key set and the map would name
      // different classes.
      return "com.telsavel.android.gm21.ui.welcomescreen.CookieSettingViewModel";
    }
  }

  /**
   * Binds {@link CookieSettingViewModel} into the view model map under its class name.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CookieSettingViewModelBuilder {
    /**
     * Installed in the view model component. The key is the same class-name string that the key module
     * adds to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.telsavel.android.gm21.ui.welcomescreen.CookieSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindCookieSettingViewModel(CookieSettingViewModel viewModel);
  }
}
