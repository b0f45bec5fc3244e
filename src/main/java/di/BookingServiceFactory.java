/*
 * Supplies a NewsletterService from NetworkModule.provideR53ApiB using only dt and mo, with no
 * AuthInterceptor input. get() reads dtProvider before moProvider, following Java's left-to-right
 * argument evaluation. It hands both values to the static provideBookingService, which callers
 * with ready values may call directly.
 */
package di;

import api.NewsletterService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingServiceFactory implements Factory<NewsletterService> {
    public final Provider<Dt.a_2> dtProvider;

    public final Provider<Mo.B_2.a_2> moProvider;

    public BookingServiceFactory(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider) {
        this.dtProvider = dtProvider;
        this.moProvider = moProvider;
    }

    public static BookingServiceFactory create(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider) {
        return new BookingServiceFactory(dtProvider, moProvider);
    }

    public static NewsletterService provideBookingService(Dt.a_2 dt,
            Mo.B_2.a_2 mo) {
        // No caching happens here; every get() reaches the module again.
        return Preconditions.f(NetworkModule.INSTANCE.provideR53ApiB(dt, mo));
    }

    @Override
    public NewsletterService get() {
        return provideBookingService(this.dtProvider.get(), this.moProvider.get());
    }
}
