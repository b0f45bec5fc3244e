/*
 * Pair of Hilt modules registering RestaurantWishListViewModel: the key module puts its class-name
 * key into the key set, and the binding module maps that same key to the view model. The two
 * strings must stay identical.
 */
package app.restaurant.hilt;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.lists.restaurants.RestaurantWishListViewModel;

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
    topLevelClass = RestaurantWishListViewModel.class
)
public final class RestaurantWishListViewModelModule {
  /**
   * In the activity-retained component; adds this view model's name to Hilt's key set.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RestaurantWishListViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      return "com.telsavel.android.gm21.ui.lists.restaurants.RestaurantWishListViewModel";
    }
  }

  /**
   * In the view-model component; exposes RestaurantWishListViewModel as a ViewModel in the keyed
   * map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RestaurantWishListViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.telsavel.android.gm21.ui.lists.restaurants.RestaurantWishListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RestaurantWishListViewModel vm);
  }
}
