/*
 * Factory that builds a string Callback, qualified with javax.inject.Named, from the module and a
 * Context. get resolves the Context provider first, then delegates to the static
 * provideNamedString, which rejects a null result.
 */
package app.di;

import android.content.Context;

import common.Callback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NamedStringProvider implements Factory<Callback<String>> {
    public final AppModule module;

    public final Provider<Context> contextProvider;

    public NamedStringProvider(AppModule moduleParam,
            Provider<Context> contextProviderParam) {
        this.module = moduleParam;
        this.contextProvider = contextProviderParam;
    }

    @Override
    public Callback<String> get() {
        // Both the Context lookup and the namedString call run again on every get, because this
        // factory keeps no result.
        return provideNamedString(module, contextProvider.get());
    }

    public static NamedStringProvider create(AppModule module,
            Provider<Context> contextProvider) {
        return new NamedStringProvider(module, contextProvider);
    }

    public static Callback<String> provideNamedString(AppModule instance, Context context) {
        // A null Callback from namedString causes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.namedString(context));
    }
}
