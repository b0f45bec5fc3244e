package app.suggestion;

import Lk.e_2;

import androidx.lifecycle.ViewModel;

import com.telsavel.android.gm21.ui.hotel.search.SearchHotelsViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import rl.d_2;

/**
 * The map key and the key-set string must match exactly; both are the view model's fully qualified
 * class name.
 */
@al.a_2(topLevelClass = SearchHotelsViewModel.class)
public final class SearchHotelsViewModelModule {

    // Binds the view model into the Hilt view model map.
    @Hk.h_2
    @e_2(Nk.f_2.class)
    public abstract static class ViewModelBindingModule {

        @Hk.a_2
        @d_2
        @rl.i_2("com.telsavel.android.gm21.ui.hotel.search.SearchHotelsViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SearchHotelsViewModel viewModel);
    }

    // Contributes the view model's key to the Hilt key set.
    @Hk.h_2
    @e_2(Nk.b_2.class)
    public static final class ViewModelKeyModule {

        @Hk.i_2
        @rl.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the string in the binding above; renaming the view model class means
            // updating both.
            return "com.telsavel.android.gm21.ui.hotel.search.SearchHotelsViewModel";
        }
    }
}
