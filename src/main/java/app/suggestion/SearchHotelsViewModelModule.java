/*
 * Two Hilt modules register SearchHotelsViewModel. One binds the view model into the Hilt
 * view-model map in ViewModelComponent, under its class-name key. The other contributes that same
 * key string to the Hilt key set in ActivityRetainedComponent. The two strings must match exactly,
 * because they name the same view model on both sides.
 */
package app.suggestion;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.hotel.search.SearchHotelsViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = SearchHotelsViewModel.class)
public final class SearchHotelsViewModelModule {

    // Binds the view model into the Hilt view model map.
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {

        /**
         * Exposes the injected SearchHotelsViewModel as a ViewModel map entry. Its key must match
         * provideViewModelKey().
         */
        @Binds
        @IntoMap
        @StringKey("com.telsavel.android.gm21.ui.hotel.search.SearchHotelsViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SearchHotelsViewModel viewModel);
    }

    // Contributes the view model's key to the Hilt key set.
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must stay identical to the @StringKey on bindViewModel.
            return "com.telsavel.android.gm21.ui.hotel.search.SearchHotelsViewModel";
        }
    }
}
