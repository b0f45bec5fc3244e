/*
 * Dagger factory that builds a new ReservationViewModel from a ReservationRepository and a
 * HotelDetailsRepository, taking each from its provider on every get call.
 */
package app.reservations.hilt;

import com.telsavel.android.gm21.data.hoteldetails.repo.HotelDetailsRepository;
import com.telsavel.android.gm21.ui.reservations.ReservationViewModel;

import factories.ReservationRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReservationViewModelFactory implements Factory<ReservationViewModel> {
   /**
    * Supplies the ReservationRepository, the first ViewModel constructor argument.
    */
   public final Provider<ReservationRepository> trackerProvider;
   /**
    * Supplies the HotelDetailsRepository, the second constructor argument.
    */
   public final Provider<HotelDetailsRepository> repositoryProvider;

   public ReservationViewModelFactory(Provider<ReservationRepository> provider, Provider<HotelDetailsRepository> provider2) {
      this.trackerProvider = provider;
      this.repositoryProvider = provider2;
   }

   public static ReservationViewModelFactory create(Provider<ReservationRepository> provider, Provider<HotelDetailsRepository> provider2) {
      return new ReservationViewModelFactory(provider, provider2);
   }

   /**
    * Builds the ViewModel directly from ready instances, with no providers involved.
    */
   public static ReservationViewModel newInstance(ReservationRepository reservationRepository, HotelDetailsRepository hotelDetailsRepository) {
      return new ReservationViewModel(reservationRepository, hotelDetailsRepository);
   }

   @Override // Provider
   public ReservationViewModel get() {
      // Each call asks both providers again and returns a new ViewModel; whether the repositories
      // are shared depends on how the providers are scoped.
      return newInstance(this.trackerProvider.get(), this.repositoryProvider.get());
   }
}
