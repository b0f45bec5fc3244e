/*
 * Supplies a HotelListService from NetworkModule.provideAuthorizedR53ApiF, which receives dt, mo
 * and an AuthInterceptor. Holding providers rather than values defers building all three inputs
 * until get(). Each get() reads every provider once, dt first, then delegates to the static
 * providePasswordService.
 */
package di;

import api.HotelListService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PasswordServiceFactory implements Factory<HotelListService> {
    public final Provider<Dt.a_2> dtProvider;

    public final Provider<Mo.B_2.a_2> moProvider;

    /**
     * Source of the AuthInterceptor. PlaceholderFactory in this package yields that type from a
     * PreferenceStorage.
     */
    public final Provider<AuthInterceptor> placeholderProvider;

    public PasswordServiceFactory(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        this.dtProvider = dtProvider;
        this.moProvider = moProvider;
        this.placeholderProvider = placeholderProvider;
    }

    public static PasswordServiceFactory create(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        return new PasswordServiceFactory(dtProvider, moProvider, placeholderProvider);
    }

    public static HotelListService providePasswordService(Dt.a_2 dt,
            Mo.B_2.a_2 mo, AuthInterceptor authInterceptor) {
        // No instance is kept; each get() reaches the module again.
        return Preconditions.f(NetworkModule.INSTANCE.provideAuthorizedR53ApiF(dt, mo, authInterceptor));
    }

    @Override
    public HotelListService get() {
        return providePasswordService(this.dtProvider.get(), this.moProvider.get(), this.placeholderProvider.get());
    }
}
