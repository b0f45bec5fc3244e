/*
 * Dagger factory for RestaurantWishListViewModel that holds one repository provider. Each get asks
 * the provider for a repository and builds a new view model from it, and newInstance does the same
 * from a repository already in hand.
 */
package app.restaurant.hilt;

import app.restaurants.lists.RestaurantListsRepository;

import com.telsavel.android.gm21.ui.lists.restaurants.RestaurantWishListViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantWishListViewModelProvider implements Factory<RestaurantWishListViewModel> {
  public final Provider<RestaurantListsRepository> repositoryProvider;

  public RestaurantWishListViewModelProvider(
      Provider<RestaurantListsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RestaurantWishListViewModel get() {
    // Creates a fresh view model per call; whether the repository is shared depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static RestaurantWishListViewModelProvider create(
      Provider<RestaurantListsRepository> repositoryProvider) {
    // Returns a new factory each time, since each one wraps its own provider.
    return new RestaurantWishListViewModelProvider(repositoryProvider);
  }

  public static RestaurantWishListViewModel newInstance(RestaurantListsRepository repository) {
    return new RestaurantWishListViewModel(repository);
  }
}
