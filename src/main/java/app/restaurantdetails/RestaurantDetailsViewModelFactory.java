/*
 * Builds RestaurantDetailsViewModel objects for Dagger. get reads a RestaurantRepository and a
 * RestaurantsSearchUseCase from their providers and passes them to newInstance, which calls the
 * constructor in that order. create and the constructor only store the providers, so nothing is
 * resolved until get.
 */
package app.restaurantdetails;

import app.profile.usecase.RestaurantsSearchUseCase;

import app.restaurant.data.RestaurantRepository;

import com.telsavel.android.gm21.ui.home.restaurantdetails.RestaurantDetailsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantDetailsViewModelFactory implements Factory<RestaurantDetailsViewModel> {
  /**
   * Queried on every get, so the provider's scoping decides whether view models share a
   * repository.
   */
  public final Provider<RestaurantRepository> repositoryProvider;

  /**
   * Also queried on every get call, supplying the second constructor argument.
   */
  public final Provider<RestaurantsSearchUseCase> useCaseProvider;

  public RestaurantDetailsViewModelFactory(
      Provider<RestaurantRepository> repositoryProvider,
      Provider<RestaurantsSearchUseCase> useCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RestaurantDetailsViewModel get() {
    // Argument order is repository, then use case, matching the constructor.
    return newInstance(repositoryProvider.get(), useCaseProvider.get());
  }

  /**
   * Static entry point; each call returns a new, uncached factory.
   */
  public static RestaurantDetailsViewModelFactory create(
      Provider<RestaurantRepository> repositoryProvider,
      Provider<RestaurantsSearchUseCase> useCaseProvider) {
    return new RestaurantDetailsViewModelFactory(repositoryProvider, useCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already has, without any
   * providers.
   */
  public static RestaurantDetailsViewModel newInstance(RestaurantRepository repository,
      RestaurantsSearchUseCase useCase) {
    return new RestaurantDetailsViewModel(repository, useCase);
  }
}
