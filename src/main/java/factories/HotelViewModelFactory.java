/*
 * Dagger factory that builds a ReservationRepository from a BookingApi. get() pulls an api from
 * the held Provider each time and hands it to newInstance, so every call constructs a separate
 * repository. HotelViewModelFactoryProvider in turn consumes such a repository.
 */
package factories;

import api.BookingApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class HotelViewModelFactory implements Factory<ReservationRepository> {
    public final Provider<BookingApi> provider;

    public HotelViewModelFactory(Provider<BookingApi> provider) {
        this.provider = provider;
    }

    @Override
    public ReservationRepository get() {
        return newInstance(provider.get());
    }

    public static HotelViewModelFactory create(Provider<BookingApi> provider) {
        return new HotelViewModelFactory(provider);
    }

    public static ReservationRepository newInstance(BookingApi api) {
        return new ReservationRepository(api);
    }
}
