/*
 * Registers HotelFilterViewModel with the injection library's ViewModel support in two parts: a
 * map entry from class name to the ViewModel binding, and a matching entry in the key set. Both
 * use the class's fully qualified name as the key.
 */
package hotelfilter;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.InstallIn;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.codegen.OriginatingElement;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.hotel.filter.HotelFilterViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = HotelFilterViewModel.class)
public final class HotelFilterViewModelModule {

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class ViewModelBindingModule {
        @HiltViewModelMap
        @Binds
        @IntoMap
        @StringKey("com.telsavel.android.gm21.ui.hotel.filter.HotelFilterViewModel")
        public abstract ViewModel bindViewModel(HotelFilterViewModel hotelFilterViewModel);
    }

    /**
     * The key is provided in the application component, while the binding above is provided in the
     * view model component.
     */
    @Module
    @InstallIn({SingletonComponent.class})
    public static final class ViewModelKeyProvider {
        @Provides
        @HiltViewModelMap.KeySet
        @IntoSet
        public static String provideViewModelKey() {
            return "com.telsavel.android.gm21.ui.hotel.filter.HotelFilterViewModel";
        }
    }
}
