/*
 * Supplies a BookingApi by passing dt, mo and an AuthInterceptor to
 * NetworkModule.provideAuthorizedWebsiteApiB. Callers that already hold the three values can call
 * the static provideAvailabilityService directly. Callers that hold providers build an instance
 * via create and let get() resolve them in argument order, dt first.
 */
package di;

import api.BookingApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AvailabilityServiceFactory implements Factory<BookingApi> {
    public final Provider<Dt.a_2> dtProvider;

    public final Provider<Mo.B_2.a_2> moProvider;

    /**
     * Source of the AuthInterceptor. PlaceholderFactory in this package is one factory that yields
     * that type.
     */
    public final Provider<AuthInterceptor> placeholderProvider;

    public AvailabilityServiceFactory(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        this.dtProvider = dtProvider;
        this.moProvider = moProvider;
        this.placeholderProvider = placeholderProvider;
    }

    public static AvailabilityServiceFactory create(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        return new AvailabilityServiceFactory(dtProvider, moProvider, placeholderProvider);
    }

    public static BookingApi provideAvailabilityService(Dt.a_2 dt,
            Mo.B_2.a_2 mo, AuthInterceptor authInterceptor) {
        return Preconditions.f(NetworkModule.INSTANCE.provideAuthorizedWebsiteApiB(dt, mo, authInterceptor));
    }

    @Override
    public BookingApi get() {
        return provideAvailabilityService(this.dtProvider.get(), this.moProvider.get(), this.placeholderProvider.get());
    }
}
