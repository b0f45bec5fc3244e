/*
 * Registers RestaurantDetailsViewModel for Hilt lookup in two parts. A ViewModelComponent module
 * places the instance in the ViewModel map under a string key. An ActivityRetainedComponent module
 * contributes the same string to the key set. Both strings must stay identical so that both parts
 * refer to one class.
 */
package app.restaurantdetails;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.home.restaurantdetails.RestaurantDetailsViewModel;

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

@OriginatingElement(topLevelClass = RestaurantDetailsViewModel.class)
public final class RestaurantDetailsViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RestaurantDetailsViewModelBinding {
    /**
     * Binds reuses the existing binding for RestaurantDetailsViewModel and files it in the map
     * under the key below.
     */
    @Binds
    @IntoMap
    @StringKey("com.telsavel.android.gm21.ui.home.restaurantdetails.RestaurantDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindRestaurantDetailsViewModel(RestaurantDetailsViewModel restaurantDetailsViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RestaurantDetailsViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must match the StringKey on bindRestaurantDetailsViewModel character for character.
      return "com.telsavel.android.gm21.ui.home.restaurantdetails.RestaurantDetailsViewModel";
    }
  }
}
