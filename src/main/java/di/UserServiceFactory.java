/*
 * Supplies a GuestProfileApi built by NetworkModule.provideAuthorizedR53ApiC from dt, mo and an
 * AuthInterceptor. The stored providers are not read at construction, so a failure in building
 * those inputs surfaces on get() rather than when the factory is created. get() reads them in the
 * order dt, mo, interceptor and calls the static provideUserService.
 */
package di;

import api.GuestProfileApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserServiceFactory implements Factory<GuestProfileApi> {
    public final Provider<Dt.a_2> dtProvider;

    public final Provider<Mo.B_2.a_2> moProvider;

    public final Provider<AuthInterceptor> placeholderProvider;

    public UserServiceFactory(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        this.dtProvider = dtProvider;
        this.moProvider = moProvider;
        this.placeholderProvider = placeholderProvider;
    }

    public static UserServiceFactory create(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        return new UserServiceFactory(dtProvider, moProvider, placeholderProvider);
    }

    public static GuestProfileApi provideUserService(Dt.a_2 dt, Mo.B_2.a_2 mo,
            AuthInterceptor authInterceptor) {
        // No instance is retained; each time get() runs, the module is called again.
        return Preconditions.f(NetworkModule.INSTANCE.provideAuthorizedR53ApiC(dt, mo, authInterceptor));
    }

    @Override
    public GuestProfileApi get() {
        return provideUserService(this.dtProvider.get(), this.moProvider.get(), this.placeholderProvider.get());
    }
}
