/*
 * Registers HotelWishListViewModel with Hilt in two halves. The key module adds its class name to
 * the key set in ActivityRetainedComponent, and the binds module maps that same name to the view
 * model in ViewModelComponent.
 */
package app.ui.hilt2;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.lists.hotels.HotelWishListViewModel;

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

@OriginatingElement(topLevelClass = HotelWishListViewModel.class)
public final class HotelWishListViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class HotelWishListViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
      // Kept identical to the StringKey on bindViewModel, since both entries refer to the view
      // model by this one name.
      return "com.telsavel.android.gm21.ui.lists.hotels.HotelWishListViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class HotelWishListViewModelBinds {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.telsavel.android.gm21.ui.lists.hotels.HotelWishListViewModel")
    public abstract ViewModel bindViewModel(HotelWishListViewModel viewModel);
  }
}
