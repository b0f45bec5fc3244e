/*
 * Dagger factory that builds a HotelsHomeViewModel from a ReservationRepository. get() pulls a
 * repository from the held Provider and passes it to newInstance, so each call returns a new view
 * model. The static create and newInstance let generated component code skip holding a factory
 * instance.
 */
package app.hotel.home;

import factories.ReservationRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class HotelViewModelFactoryProvider implements Factory<HotelsHomeViewModel> {
    public final Provider<ReservationRepository> provider;

    public HotelViewModelFactoryProvider(Provider<ReservationRepository> provider) {
        this.provider = provider;
    }

    @Override
    public HotelsHomeViewModel get() {
        return newInstance(provider.get());
    }

    public static HotelViewModelFactoryProvider create(Provider<ReservationRepository> provider) {
        return new HotelViewModelFactoryProvider(provider);
    }

    public static HotelsHomeViewModel newInstance(ReservationRepository repository) {
        return new HotelsHomeViewModel(repository);
    }
}
