/*
 * Registers HotelMapListViewModel with Hilt in two parts. BindsModule, in the view-model
 * component, puts the view model into the ViewModel map under its fully qualified class name. The
 * key provider, in the activity-retained component, adds that same name to the key set. Both
 * strings must match exactly, or the view model cannot be found.
 */
package hotel;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.hotel.HotelMapListViewModel;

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
    topLevelClass = HotelMapListViewModel.class
)
public final class HotelMapListViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.telsavel.android.gm21.ui.hotel.HotelMapListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HotelMapListViewModel hotelListViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class HotelMapListViewModelKeyProvider {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above.
      return "com.telsavel.android.gm21.ui.hotel.HotelMapListViewModel";
    }
  }
}
