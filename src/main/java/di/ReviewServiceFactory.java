/*
 * Supplies a BillingProfileApi built by NetworkModule.provideAuthorizedR53ApiA from dt, mo and an
 * AuthInterceptor. The constructor and create only store providers. get() reads dt, then mo, then
 * the interceptor, once each, and routes them through the static provideReviewService, which
 * callers holding the values can invoke without an instance.
 */
package di;

import api.BillingProfileApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReviewServiceFactory implements Factory<BillingProfileApi> {
    public final Provider<Dt.a_2> dtProvider;

    public final Provider<Mo.B_2.a_2> moProvider;

    public final Provider<AuthInterceptor> placeholderProvider;

    public ReviewServiceFactory(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        this.dtProvider = dtProvider;
        this.moProvider = moProvider;
        this.placeholderProvider = placeholderProvider;
    }

    public static ReviewServiceFactory create(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        return new ReviewServiceFactory(dtProvider, moProvider, placeholderProvider);
    }

    public static BillingProfileApi provideReviewService(Dt.a_2 dt, Mo.B_2.a_2 mo,
            AuthInterceptor authInterceptor) {
        // Only this factory uses the A variant of the authorized R53 module methods.
        // AccountServiceFactory uses B and UserServiceFactory uses C.
        return Preconditions.f(NetworkModule.INSTANCE.provideAuthorizedR53ApiA(dt, mo, authInterceptor));
    }

    @Override
    public BillingProfileApi get() {
        return provideReviewService(this.dtProvider.get(), this.moProvider.get(), this.placeholderProvider.get());
    }
}
