/*
 * Dagger factory that builds SearchHotelsViewModel instances from a SearchHotelRepository
 * provider. Hilt uses it for the view model bound in SearchHotelsViewModelModule.
 */
package app.suggestion;

import com.telsavel.android.gm21.ui.hotel.search.SearchHotelsViewModel;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hotel.search.SearchHotelRepository;
import dagger.internal.Factory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchHotelsViewModelFactory implements Factory<SearchHotelsViewModel> {
    public final Provider<SearchHotelRepository> repositoryProvider;

    public SearchHotelsViewModelFactory(Provider<SearchHotelRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchHotelsViewModel get() {
        // Each call asks the provider for a repository and builds a new view model. This class
        // caches neither.
        return newInstance(repositoryProvider.get());
    }

    public static SearchHotelsViewModelFactory create(
            Provider<SearchHotelRepository> repositoryProvider) {
        return new SearchHotelsViewModelFactory(repositoryProvider);
    }

    /**
     * Calls the constructor directly with a repository already resolved, bypassing the provider.
     */
    public static SearchHotelsViewModel newInstance(SearchHotelRepository repository) {
        return new SearchHotelsViewModel(repository);
    }
}
