/*
 * Two Hilt modules register RestaurantsViewModel. One, tagged with SingletonComponent, adds its
 * class name to the view-model key set. The other, tagged with ViewModelComponent, binds the view
 * model into the view-model map under that identical name.
 */
package app.restaurant.injection;

import androidx.lifecycle.ViewModel;

import annotations.ModuleDependencies;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.codegen.OriginatingElement;

import com.telsavel.android.gm21.ui.home.RestaurantsViewModel;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = RestaurantsViewModel.class)
public final class RestaurantsViewModelModule {

    @Module
    @ModuleDependencies(SingletonComponent.class)
    public static final class RestaurantsViewModelKeys {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String getKey() {
            // This string and the StringKey on bind have to stay identical, so that a key found in
            // the set can be resolved in the map.
            return "com.telsavel.android.gm21.ui.home.RestaurantsViewModel";
        }
    }

    @Module
    @ModuleDependencies(ViewModelComponent.class)
    public static abstract class RestaurantsViewModelBinds {
        @Binds
        @IntoMap
        @StringKey("com.telsavel.android.gm21.ui.home.RestaurantsViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(RestaurantsViewModel viewModel);
    }
}
