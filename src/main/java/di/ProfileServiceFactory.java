/*
 * Supplies a PlusMembershipApi from NetworkModule.provideAuthorizedWebsiteApi, the unlettered
 * authorized variant, which takes dt, mo and an AuthInterceptor. HotelServiceFactory instead calls
 * provideWebsiteApi with just dt and mo. The providers stored here are resolved only when get()
 * runs, in the order dt, mo, interceptor, and are then fed to the static provideProfileService.
 */
package di;

import api.PlusMembershipApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileServiceFactory implements Factory<PlusMembershipApi> {
    public final Provider<Dt.a_2> dtProvider;

    public final Provider<Mo.B_2.a_2> moProvider;

    public final Provider<AuthInterceptor> placeholderProvider;

    public ProfileServiceFactory(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        this.dtProvider = dtProvider;
        this.moProvider = moProvider;
        this.placeholderProvider = placeholderProvider;
    }

    public static ProfileServiceFactory create(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        return new ProfileServiceFactory(dtProvider, moProvider, placeholderProvider);
    }

    public static PlusMembershipApi provideProfileService(Dt.a_2 dt,
            Mo.B_2.a_2 mo, AuthInterceptor authInterceptor) {
        return Preconditions.f(NetworkModule.INSTANCE.provideAuthorizedWebsiteApi(dt, mo, authInterceptor));
    }

    @Override
    public PlusMembershipApi get() {
        // One read per provider per call, and no result outlives the call.
        return provideProfileService(this.dtProvider.get(), this.moProvider.get(), this.placeholderProvider.get());
    }
}
