/*
 * Supplies a RestaurantListApi through NetworkModule.provideAuthorizedR53ApiE, giving it dt, mo
 * and an AuthInterceptor. create and the constructor only record the providers. get() reads them
 * left to right and hands the values to the static provideNewsletterService, which returns the
 * module's result after Preconditions.f.
 */
package di;

import api.RestaurantListApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewsletterServiceFactory implements Factory<RestaurantListApi> {
    public final Provider<Dt.a_2> dtProvider;

    public final Provider<Mo.B_2.a_2> moProvider;

    public final Provider<AuthInterceptor> placeholderProvider;

    public NewsletterServiceFactory(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        this.dtProvider = dtProvider;
        this.moProvider = moProvider;
        this.placeholderProvider = placeholderProvider;
    }

    public static NewsletterServiceFactory create(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        return new NewsletterServiceFactory(dtProvider, moProvider, placeholderProvider);
    }

    public static RestaurantListApi provideNewsletterService(Dt.a_2 dt,
            Mo.B_2.a_2 mo, AuthInterceptor authInterceptor) {
        // Among the lettered authorized R53 module methods used by these factories, the E variant
        // appears only here. A change to its signature therefore touches this factory alone.
        return Preconditions.f(NetworkModule.INSTANCE.provideAuthorizedR53ApiE(dt, mo, authInterceptor));
    }

    @Override
    public RestaurantListApi get() {
        return provideNewsletterService(this.dtProvider.get(), this.moProvider.get(), this.placeholderProvider.get());
    }
}
