/*
 * Registers HotelNavigationViewModel with Hilt in two halves. BindsModule, in the view-model
 * component, puts the view model into the ViewModel map under its fully qualified class name. The
 * key provider, in the activity-retained component, adds that same name to the key set. The two
 * strings must match exactly, or the view model cannot be looked up.
 */
package hotel;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.hotel.HotelNavigationViewModel;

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
    topLevelClass = HotelNavigationViewModel.class
)
public final class HotelNavigationViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.telsavel.android.gm21.ui.hotel.HotelNavigationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HotelNavigationViewModel hotelListViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class HotelNavigationViewModelKeyProvider {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above.
      return "com.telsavel.android.gm21.ui.hotel.HotelNavigationViewModel";
    }
  }
}
