/*
 * Supplies a HotelReviewApi to the dependency graph by passing three provider values to
 * NetworkModule.provideAuthorizedR53ApiB. The constructor only stores the providers, so nothing is
 * resolved until get(). get() pulls dt, then mo, then the AuthInterceptor (Java evaluates
 * arguments left to right) and calls the static provideAccountService. Each get() therefore reads
 * every provider once.
 */
package di;

import api.HotelReviewApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountServiceFactory implements Factory<HotelReviewApi> {
    public final Provider<Dt.a_2> dtProvider;

    public final Provider<Mo.B_2.a_2> moProvider;

    public final Provider<AuthInterceptor> placeholderProvider;

    public AccountServiceFactory(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        this.dtProvider = dtProvider;
        this.moProvider = moProvider;
        this.placeholderProvider = placeholderProvider;
    }

    public static AccountServiceFactory create(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        return new AccountServiceFactory(dtProvider, moProvider, placeholderProvider);
    }

    public static HotelReviewApi provideAccountService(Dt.a_2 dt,
            Mo.B_2.a_2 mo, AuthInterceptor authInterceptor) {
        // Each call reaches the module again, and nothing is cached in this class. The Singleton
        // scope is recorded only as annotation metadata here.
        return Preconditions.f(NetworkModule.INSTANCE.provideAuthorizedR53ApiB(dt, mo, authInterceptor));
    }

    @Override
    public HotelReviewApi get() {
        return provideAccountService(this.dtProvider.get(), this.moProvider.get(), this.placeholderProvider.get());
    }
}
