/*
 * Supplies a RestaurantApi from NetworkModule.provideGuideApi, built from dt and mo without an
 * interceptor. The constructor stores both providers unread. get() resolves dt, then mo, and calls
 * the static provideTokenService, which can also be used directly when the values already exist.
 */
package di;

import api.RestaurantApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TokenServiceFactory implements Factory<RestaurantApi> {
    public final Provider<Dt.a_2> dtProvider;

    public final Provider<Mo.B_2.a_2> moProvider;

    public TokenServiceFactory(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider) {
        this.dtProvider = dtProvider;
        this.moProvider = moProvider;
    }

    public static TokenServiceFactory create(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider) {
        return new TokenServiceFactory(dtProvider, moProvider);
    }

    public static RestaurantApi provideTokenService(Dt.a_2 dt,
            Mo.B_2.a_2 mo) {
        // The module is reached again on every call, and nothing is kept.
        return Preconditions.f(NetworkModule.INSTANCE.provideGuideApi(dt, mo));
    }

    @Override
    public RestaurantApi get() {
        return provideTokenService(this.dtProvider.get(), this.moProvider.get());
    }
}
