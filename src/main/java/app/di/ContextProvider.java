/*
 * Factory that yields a Context by passing the bound Application to the module's context method on
 * every get. The static provideContext holds that call and can also be used without a factory
 * instance.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ContextProvider implements Factory<Context> {
    public final AppModule module;

    public final Provider<Application> applicationProvider;

    public ContextProvider(AppModule moduleParam,
            Provider<Application> applicationProviderParam) {
        this.module = moduleParam;
        this.applicationProvider = applicationProviderParam;
    }

    @Override
    public Context get() {
        // The Application is pulled from its provider on each call and nothing is cached here, so
        // any reuse of a Context depends on the provider and the module.
        return provideContext(module, applicationProvider.get());
    }

    public static ContextProvider create(AppModule module,
            Provider<Application> applicationProvider) {
        return new ContextProvider(module, applicationProvider);
    }

    public static Context provideContext(AppModule instance, Application application) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException here,
        // so a null never reaches the graph.
        return Preconditions.checkNotNullFromProvides(instance.context(application));
    }
}
