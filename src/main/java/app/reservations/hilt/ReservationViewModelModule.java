/*
 * Registers ReservationViewModel with Hilt's ViewModel support in two parts. The binding module,
 * in the ViewModel component, puts the instance into the Hilt ViewModel map. The key module, in
 * the singleton component, adds the same key to the Hilt key set.
 */
package app.reservations.hilt;

import dagger.hilt.codegen.OriginatingElement;

import androidx.lifecycle.ViewModel;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import com.telsavel.android.gm21.ui.reservations.ReservationViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = ReservationViewModel.class)
public final class ReservationViewModelModule {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class ReservationViewModelBindingModule {
        // The map key is the same class-name string that provideKey returns; the two must stay
        // identical.
        @Binds
        @IntoMap
        @StringKey("com.telsavel.android.gm21.ui.reservations.ReservationViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ReservationViewModel reservationViewModel);
    }

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class ReservationViewModelKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return "com.telsavel.android.gm21.ui.reservations.ReservationViewModel";
        }
    }
}
