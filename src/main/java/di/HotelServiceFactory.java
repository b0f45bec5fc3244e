/*
 * Supplies a PlusSignupApi from NetworkModule.provideWebsiteApi, the variant without a letter
 * suffix, using dt and mo and no interceptor. Construction stores the two providers without
 * calling them. get() resolves them in order and delegates to the static provideHotelService.
 */
package di;

import api.PlusSignupApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HotelServiceFactory implements Factory<PlusSignupApi> {
    public final Provider<Dt.a_2> dtProvider;

    public final Provider<Mo.B_2.a_2> moProvider;

    public HotelServiceFactory(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider) {
        this.dtProvider = dtProvider;
        this.moProvider = moProvider;
    }

    public static HotelServiceFactory create(Provider<Dt.a_2> dtProvider,
            Provider<Mo.B_2.a_2> moProvider) {
        return new HotelServiceFactory(dtProvider, moProvider);
    }

    public static PlusSignupApi provideHotelService(Dt.a_2 dt,
            Mo.B_2.a_2 mo) {
        // Nothing is cached, so repeated get() calls each reach the module, whatever the Singleton
        // metadata says.
        return Preconditions.f(NetworkModule.INSTANCE.provideWebsiteApi(dt, mo));
    }

    @Override
    public PlusSignupApi get() {
        return provideHotelService(this.dtProvider.get(), this.moProvider.get());
    }
}
