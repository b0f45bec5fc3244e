/*
 * Supplies an EditorialApi from NetworkModule.provideWebsiteApiB, fed by dt and mo only.
 * AvailabilityServiceFactory uses the separate provideAuthorizedWebsiteApiB, which also takes an
 * AuthInterceptor, so the two module methods have different inputs.
 */
package di;

import api.EditorialApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoverServiceFactory implements Factory<EditorialApi> {
    public final Provider<Dt.a_2> dtProvider;

    public final Provider<Mo.B_2.a_2> moProvider;

    public LoverServiceFactory(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider) {
        this.dtProvider = dtProvider;
        this.moProvider = moProvider;
    }

    public static LoverServiceFactory create(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider) {
        return new LoverServiceFactory(dtProvider, moProvider);
    }

    public static EditorialApi provideLoverService(Dt.a_2 dt,
            Mo.B_2.a_2 mo) {
        return Preconditions.f(NetworkModule.INSTANCE.provideWebsiteApiB(dt, mo));
    }

    @Override
    public EditorialApi get() {
        // Reads dtProvider, then moProvider, once each per call and passes them to the static
        // method. No result is kept between calls.
        return provideLoverService(this.dtProvider.get(), this.moProvider.get());
    }
}
