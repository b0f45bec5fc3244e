/*
 * Two Hilt modules register RestaurantNavigationViewModel. One, tagged with SingletonComponent,
 * adds its class name to the view-model key set. The other, tagged with ViewModelComponent, binds
 * the view model into the view-model map under that same name.
 */
package app.restaurant.injection;

import androidx.lifecycle.ViewModel;

import annotations.ModuleDependencies;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.codegen.OriginatingElement;

import com.telsavel.android.gm21.ui.home.RestaurantNavigationViewModel;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = RestaurantNavigationViewModel.class)
public final class RestaurantNavigationViewModelModule {

    @Module
    @ModuleDependencies(SingletonComponent.class)
    public static final class RestaurantNavigationViewModelKeys {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String getKey() {
            // Must match the StringKey on bind character for character, or the key set would name
            // an entry the view-model map cannot supply.
            return "com.telsavel.android.gm21.ui.home.RestaurantNavigationViewModel";
        }
    }

    @Module
    @ModuleDependencies(ViewModelComponent.class)
    public static abstract class RestaurantNavigationViewModelBinds {
        @Binds
        @IntoMap
        @StringKey("com.telsavel.android.gm21.ui.home.RestaurantNavigationViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(RestaurantNavigationViewModel viewModel);
    }
}
