/*
 * Dagger factory that builds a RestaurantsViewModel from three providers: a restaurants
 * repository, a restaurant-lists repository and a SavedStateHandle. Unlike the no-dependency
 * factories, create returns a new factory on each call, and the factory keeps its providers in
 * fields. Each get call pulls current values from all three providers and passes them to
 * newInstance.
 */
package app.restaurant.injection;

import androidx.lifecycle.SavedStateHandle;

import com.telsavel.android.gm21.domain.repository.RestaurantsRepository;
import com.telsavel.android.gm21.ui.home.RestaurantsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.restaurants.lists.RestaurantListsRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RestaurantsViewModelFactory implements Factory<RestaurantsViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    /**
     * Despite its name, this provider yields the RestaurantListsRepository that goes in as the
     * second view-model argument.
     */
    public final Provider<RestaurantListsRepository> useCaseProvider;
    public final Provider<RestaurantsRepository> repositoryProvider;

    /**
     * Parameters come in the same order that newInstance uses: restaurants repository, then lists
     * repository, then handle. This differs from the order the fields are declared in.
     */
    public RestaurantsViewModelFactory(Provider<RestaurantsRepository> repositoryProvider, Provider<RestaurantListsRepository> useCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static RestaurantsViewModelFactory create(Provider<RestaurantsRepository> repositoryProvider, Provider<RestaurantListsRepository> useCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        return new RestaurantsViewModelFactory(repositoryProvider, useCaseProvider, savedStateHandleProvider);
    }

    public static RestaurantsViewModel newInstance(RestaurantsRepository restaurantsRepository, RestaurantListsRepository restaurantListsRepository, SavedStateHandle savedStateHandle) {
        return new RestaurantsViewModel(restaurantsRepository, restaurantListsRepository, savedStateHandle);
    }

    @Override
    public RestaurantsViewModel get() {
        // The providers are queried again on every call, so whether instances are shared depends
        // on the providers passed in, not on this factory.
        return newInstance(this.repositoryProvider.get(), this.useCaseProvider.get(), this.savedStateHandleProvider.get());
    }
}
