/*
 * Supplies a CustomerApi built by NetworkModule.provideAuthorizedR53ApiD from dt, mo and an
 * AuthInterceptor. Providers given to the constructor are stored unread, so their own dependencies
 * are not resolved until get() runs. Each get() reads all three once and builds through the static
 * provideBillingService.
 */
package di;

import api.CustomerApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BillingServiceFactory implements Factory<CustomerApi> {
    public final Provider<Dt.a_2> dtProvider;

    public final Provider<Mo.B_2.a_2> moProvider;

    public final Provider<AuthInterceptor> placeholderProvider;

    public BillingServiceFactory(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        this.dtProvider = dtProvider;
        this.moProvider = moProvider;
        this.placeholderProvider = placeholderProvider;
    }

    public static BillingServiceFactory create(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        return new BillingServiceFactory(dtProvider, moProvider, placeholderProvider);
    }

    public static CustomerApi provideBillingService(Dt.a_2 dt, Mo.B_2.a_2 mo,
            AuthInterceptor authInterceptor) {
        // Like the other authorized factories, this one hands the interceptor to the module. The D
        // variant is used only by this factory and is the one here that returns CustomerApi.
        return Preconditions.f(NetworkModule.INSTANCE.provideAuthorizedR53ApiD(dt, mo, authInterceptor));
    }

    @Override
    public CustomerApi get() {
        return provideBillingService(this.dtProvider.get(), this.moProvider.get(), this.placeholderProvider.get());
    }
}
