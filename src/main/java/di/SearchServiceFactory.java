/*
 * Supplies a GeoIpApi from NetworkModule.provideLocationApi, using dt and mo and no interceptor.
 * The two providers stay unread until get(), which resolves dt first, then mo, and passes both to
 * the static provideSearchService. No instance is cached between calls.
 */
package di;

import api.GeoIpApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchServiceFactory implements Factory<GeoIpApi> {
    public final Provider<Dt.a_2> dtProvider;

    /**
     * Read once per get(), so whether calls share the value depends on the provider passed in.
     */
    public final Provider<Mo.B_2.a_2> moProvider;

    public SearchServiceFactory(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider) {
        this.dtProvider = dtProvider;
        this.moProvider = moProvider;
    }

    public static SearchServiceFactory create(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider) {
        return new SearchServiceFactory(dtProvider, moProvider);
    }

    public static GeoIpApi provideSearchService(Dt.a_2 dt,
            Mo.B_2.a_2 mo) {
        return Preconditions.f(NetworkModule.INSTANCE.provideLocationApi(dt, mo));
    }

    @Override
    public GeoIpApi get() {
        return provideSearchService(this.dtProvider.get(), this.moProvider.get());
    }
}
