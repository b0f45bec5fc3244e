/*
 * Supplies an AuthApi from NetworkModule.provideR53Api using dt and mo. Its inputs include no
 * AuthInterceptor, so this factory does not depend on the PreferenceStorage that
 * PlaceholderFactory uses. get() resolves both providers in order and calls the static
 * provideRestaurantService.
 */
package di;

import api.AuthApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RestaurantServiceFactory implements Factory<AuthApi> {
    public final Provider<Dt.a_2> dtProvider;

    public final Provider<Mo.B_2.a_2> moProvider;

    public RestaurantServiceFactory(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider) {
        this.dtProvider = dtProvider;
        this.moProvider = moProvider;
    }

    public static RestaurantServiceFactory create(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider) {
        return new RestaurantServiceFactory(dtProvider, moProvider);
    }

    public static AuthApi provideRestaurantService(Dt.a_2 dt,
            Mo.B_2.a_2 mo) {
        // Every get() calls the module again, so this class holds no built AuthApi.
        return Preconditions.f(NetworkModule.INSTANCE.provideR53Api(dt, mo));
    }

    @Override
    public AuthApi get() {
        return provideRestaurantService(this.dtProvider.get(), this.moProvider.get());
    }
}
