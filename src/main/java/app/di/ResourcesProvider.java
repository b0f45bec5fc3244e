/*
 * Factory that derives Resources from a Context through the module's resources method. get pulls a
 * Context from its provider each time and passes it to the static provideResources. Callers that
 * already hold a module and a Context can call provideResources directly.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;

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
public final class ResourcesProvider implements Factory<Resources> {
    public final AppModule module;

    public final Provider<Context> contextProvider;

    public ResourcesProvider(AppModule moduleParam,
            Provider<Context> contextProviderParam) {
        this.module = moduleParam;
        this.contextProvider = contextProviderParam;
    }

    @Override
    public Resources get() {
        // Nothing is cached, so each call repeats both the Context lookup and the module call.
        return provideResources(module, contextProvider.get());
    }

    public static ResourcesProvider create(AppModule module,
            Provider<Context> contextProvider) {
        return new ResourcesProvider(module, contextProvider);
    }

    public static Resources provideResources(AppModule instance, Context context) {
        // A null Resources from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.resources(context));
    }
}
