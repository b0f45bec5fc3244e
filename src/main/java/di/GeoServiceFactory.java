/*
 * Supplies a HotelSearchApi built by NetworkModule.provideWebsiteApiC from dt and mo alone. The
 * stored providers are read only inside get(), dt first. Each result goes straight to the static
 * provideGeoService, which can also be called on its own when both values are already at hand.
 */
package di;

import api.HotelSearchApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GeoServiceFactory implements Factory<HotelSearchApi> {
    public final Provider<Dt.a_2> dtProvider;

    public final Provider<Mo.B_2.a_2> moProvider;

    public GeoServiceFactory(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider) {
        this.dtProvider = dtProvider;
        this.moProvider = moProvider;
    }

    public static GeoServiceFactory create(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider) {
        return new GeoServiceFactory(dtProvider, moProvider);
    }

    public static HotelSearchApi provideGeoService(Dt.a_2 dt, Mo.B_2.a_2 mo) {
        // Every call reaches the module again; this class keeps no instance.
        return Preconditions.f(NetworkModule.INSTANCE.provideWebsiteApiC(dt, mo));
    }

    @Override
    public HotelSearchApi get() {
        return provideGeoService(this.dtProvider.get(), this.moProvider.get());
    }
}
