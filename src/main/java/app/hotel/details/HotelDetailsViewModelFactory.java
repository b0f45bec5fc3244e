/*
 * Builds HotelDetailsViewModel instances from three providers: the hotel details repository, the
 * reservation repository and the geolocation use case. get() resolves all three providers on every
 * call and passes them to newInstance(), so each call yields a new view model. create() and
 * newInstance() are static helpers that let callers build the factory or the view model directly.
 */
package app.hotel.details;

import app.repository.GeolocationUseCase;

import com.telsavel.android.gm21.data.hoteldetails.repo.HotelDetailsRepository;
import com.telsavel.android.gm21.ui.hotel.details.HotelDetailsViewModel;

import factories.ReservationRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HotelDetailsViewModelFactory implements
        Factory<HotelDetailsViewModel> {
  /**
   * Supplies the first constructor argument. The order here must match the HotelDetailsViewModel
   * constructor.
   */
  public final Provider<HotelDetailsRepository> repositoryProvider;

  public final Provider<ReservationRepository> reservationRepositoryProvider;

  public final Provider<GeolocationUseCase> geolocationUseCaseProvider;

  public HotelDetailsViewModelFactory(
      Provider<HotelDetailsRepository> repositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<GeolocationUseCase> geolocationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.geolocationUseCaseProvider = geolocationUseCaseProvider;
  }

  @Override
  public HotelDetailsViewModel get() {
    // Each call pulls fresh values from the providers and builds a new view model; nothing is
    // cached, so two calls give two instances.
    return newInstance(repositoryProvider.get(), reservationRepositoryProvider.get(), geolocationUseCaseProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static HotelDetailsViewModelFactory create(
      Provider<HotelDetailsRepository> repositoryProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<GeolocationUseCase> geolocationUseCaseProvider) {
    return new HotelDetailsViewModelFactory(repositoryProvider, reservationRepositoryProvider, geolocationUseCaseProvider);
  }

  /**
   * Arguments go to the constructor in the same order: repository, reservation repository,
   * geolocation use case.
   */
  public static HotelDetailsViewModel newInstance(HotelDetailsRepository repository,
                                                  ReservationRepository reservationRepository, GeolocationUseCase geolocationUseCase) {
    return new HotelDetailsViewModel(repository, reservationRepository, geolocationUseCase);
  }
}
