package app.suggestion;

import com.telsavel.android.gm21.ui.hotel.search.SearchHotelsViewModel;

import in.c_2;

import pl.e_2;
import pl.w_2;
import pl.x_2;

import hotel.search.SearchHotelRepository;

@e_2
@w_2
@x_2
public final class SearchHotelsViewModelFactory implements pl.h_2<SearchHotelsViewModel> {
    public final c_2<SearchHotelRepository> repositoryProvider;

    public SearchHotelsViewModelFactory(c_2<SearchHotelRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchHotelsViewModel get() {
        // Repository is taken from the provider on each call, not at construction.
        return newInstance(repositoryProvider.get());
    }

    public static SearchHotelsViewModelFactory create(
            c_2<SearchHotelRepository> repositoryProvider) {
        return new SearchHotelsViewModelFactory(repositoryProvider);
    }

    /**
     * Builds the view model directly when a repository is already at hand.
     */
    public static SearchHotelsViewModel newInstance(SearchHotelRepository repository) {
        return new SearchHotelsViewModel(repository);
    }
}
