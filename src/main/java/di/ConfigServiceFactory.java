/*
 * Supplies a ConfigApi from NetworkModule.provideStaticApi, which takes mo before dt. Unlike the
 * sibling factories, every signature here lists the mo provider first, and get() also reads
 * moProvider before dtProvider.
 */
package di;

import api.ConfigApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigServiceFactory implements Factory<ConfigApi> {
    public final Provider<Mo.B_2.a_2> moProvider;

    public final Provider<Dt.a_2> dtProvider;

    /**
     * The constructor and create take the mo provider first. The two Provider types differ in
     * their type argument, so a call with the arguments swapped fails to compile.
     */
    public ConfigServiceFactory(Provider<Mo.B_2.a_2> moProvider,
            Provider<Dt.a_2> dtProvider) {
        this.moProvider = moProvider;
        this.dtProvider = dtProvider;
    }

    public static ConfigServiceFactory create(Provider<Mo.B_2.a_2> moProvider,
            Provider<Dt.a_2> dtProvider) {
        return new ConfigServiceFactory(moProvider, dtProvider);
    }

    public static ConfigApi provideConfigService(Mo.B_2.a_2 mo, Dt.a_2 dt) {
        return Preconditions.f(NetworkModule.INSTANCE.provideStaticApi(mo, dt));
    }

    @Override
    public ConfigApi get() {
        return provideConfigService(this.moProvider.get(), this.dtProvider.get());
    }
}
