/*
 * Factory that gets a Storage from the module using a Context. The app component builds it on top
 * of the Context factory, so each get resolves Application, then Context, then Storage.
 */
package app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import storage.Storage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StorageProvider implements Factory<Storage> {
    public final AppModule module;

    public final Provider<Context> contextProvider;

    public StorageProvider(AppModule moduleParam,
            Provider<Context> contextProviderParam) {
        this.module = moduleParam;
        this.contextProvider = contextProviderParam;
    }

    @Override
    public Storage get() {
        // No result is kept, so every call runs the module's storage method again.
        return provideStorage(module, contextProvider.get());
    }

    public static StorageProvider create(AppModule module,
            Provider<Context> contextProvider) {
        return new StorageProvider(module, contextProvider);
    }

    public static Storage provideStorage(AppModule instance, Context context) {
        // A null Storage from storage(context) throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.storage(context));
    }
}
