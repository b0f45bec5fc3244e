/*
 * Dagger factory for RestaurantListsViewModel. It holds providers for the authentication use case
 * and the repository, and each get pulls one of each and passes them to the view-model
 * constructor. The static newInstance builds the same object from values already in hand.
 */
package app.restaurant.hilt;

import app.profile.usecase.AuthenticationUseCase;

import app.restaurants.lists.RestaurantListsRepository;

import com.telsavel.android.gm21.ui.lists.restaurants.RestaurantListsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantListsViewModelProvider implements Factory<RestaurantListsViewModel> {
  /**
   * Consulted on each get, so its scope decides whether instances are shared.
   */
  public final Provider<AuthenticationUseCase> useCasesProvider;

  public final Provider<RestaurantListsRepository> repositoryProvider;

  public RestaurantListsViewModelProvider(Provider<AuthenticationUseCase> useCasesProvider,
      Provider<RestaurantListsRepository> repositoryProvider) {
    this.useCasesProvider = useCasesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RestaurantListsViewModel get() {
    // Example: two get calls make two view models, each from whatever the two providers return at
    // that moment.
    return newInstance(useCasesProvider.get(), repositoryProvider.get());
  }

  public static RestaurantListsViewModelProvider create(
      Provider<AuthenticationUseCase> useCasesProvider,
      Provider<RestaurantListsRepository> repositoryProvider) {
    // Unlike the key-set factories, this returns a new factory per call, since it holds providers.
    return new RestaurantListsViewModelProvider(useCasesProvider, repositoryProvider);
  }

  public static RestaurantListsViewModel newInstance(AuthenticationUseCase useCases,
      RestaurantListsRepository repository) {
    return new RestaurantListsViewModel(useCases, repository);
  }
}
