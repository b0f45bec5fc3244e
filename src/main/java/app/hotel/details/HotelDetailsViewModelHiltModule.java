/*
 * Registers HotelDetailsViewModel with Hilt in two places. One nested module binds it into a
 * string-keyed ViewModel map inside ViewModelComponent. The other adds the same key string to a
 * key set in ActivityRetainedComponent. Both strings must stay identical, or a lookup by the
 * key-set entry would find no map entry.
 */
package app.hotel.details;

import dagger.Module;
import dagger.Provides;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.hotel.details.HotelDetailsViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = HotelDetailsViewModel.class)
public final class HotelDetailsViewModelHiltModule {
  public HotelDetailsViewModelHiltModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    public ViewModelBindingModule() {
    }

    /**
     * Binds the view model as ViewModel under its string key, so it can be looked up by that key.
     */
    @Binds
    @IntoMap
    @StringKey("com.telsavel.android.gm21.ui.hotel.details.HotelDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HotelDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    public ViewModelKeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoSet
    public static String viewModelKey() {
      return "com.telsavel.android.gm21.ui.hotel.details.HotelDetailsViewModel";
    }
  }
}
