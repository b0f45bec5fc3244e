package app.hotel.details;

import app.repository.GeolocationUseCase;

import com.telsavel.android.gm21.data.hoteldetails.repo.HotelDetailsRepository;
import com.telsavel.android.gm21.ui.hotel.details.HotelDetailsViewModel;

import factories.ReservationRepository;

import in.c_2;

import pl.e_2;
import pl.h_2;
import pl.w_2;
import pl.x_2;

/**
 * Builds HotelDetailsViewModel from three dependencies. The constructor, create, get and
 * newInstance all take them in the same order: repository, reservation repository, then
 * geolocation use case.
 */
@e_2
@w_2
@x_2
public final class HotelDetailsViewModelFactory implements
        h_2<HotelDetailsViewModel> {
  public final c_2<HotelDetailsRepository> repositoryProvider;

  public final c_2<ReservationRepository> reservationRepositoryProvider;

  public final c_2<GeolocationUseCase> geolocationUseCaseProvider;

  public HotelDetailsViewModelFactory(
      c_2<HotelDetailsRepository> repositoryProvider,
      c_2<ReservationRepository> reservationRepositoryProvider,
      c_2<GeolocationUseCase> geolocationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.geolocationUseCaseProvider = geolocationUseCaseProvider;
  }

  @Override
  public HotelDetailsViewModel get() {
    // Every call constructs a new view model, so sharing one instance is left to the caller.
    return newInstance(repositoryProvider.get(), reservationRepositoryProvider.get(), geolocationUseCaseProvider.get());
  }

  public static HotelDetailsViewModelFactory create(
      c_2<HotelDetailsRepository> repositoryProvider,
      c_2<ReservationRepository> reservationRepositoryProvider,
      c_2<GeolocationUseCase> geolocationUseCaseProvider) {
    return new HotelDetailsViewModelFactory(repositoryProvider, reservationRepositoryProvider, geolocationUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold all three dependencies.
   */
  public static HotelDetailsViewModel newInstance(HotelDetailsRepository repository,
                                                  ReservationRepository reservationRepository, GeolocationUseCase geolocationUseCase) {
    return new HotelDetailsViewModel(repository, reservationRepository, geolocationUseCase);
  }
}
