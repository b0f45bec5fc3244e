/*
 * Supplies an EmailService built by NetworkModule.provideAuthorizedWebsiteApiC from dt, mo and an
 * AuthInterceptor. The three providers are stored unread at construction. get() resolves dt, mo
 * and the interceptor in that order and passes them to the static provideMediaService, the same
 * entry point open to callers that already hold the values.
 */
package di;

import api.EmailService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MediaServiceFactory implements Factory<EmailService> {
    public final Provider<Dt.a_2> dtProvider;

    public final Provider<Mo.B_2.a_2> moProvider;

    /**
     * Source of the AuthInterceptor. It is read anew on each get(), so this provider decides
     * whether calls share one interceptor.
     */
    public final Provider<AuthInterceptor> placeholderProvider;

    public MediaServiceFactory(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        this.dtProvider = dtProvider;
        this.moProvider = moProvider;
        this.placeholderProvider = placeholderProvider;
    }

    public static MediaServiceFactory create(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider,
            Provider<AuthInterceptor> placeholderProvider) {
        return new MediaServiceFactory(dtProvider, moProvider, placeholderProvider);
    }

    public static EmailService provideMediaService(Dt.a_2 dt, Mo.B_2.a_2 mo,
            AuthInterceptor authInterceptor) {
        return Preconditions.f(NetworkModule.INSTANCE.provideAuthorizedWebsiteApiC(dt, mo, authInterceptor));
    }

    @Override
    public EmailService get() {
        return provideMediaService(this.dtProvider.get(), this.moProvider.get(), this.placeholderProvider.get());
    }
}
