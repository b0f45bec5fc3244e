/*
 * Supplies an AuthInterceptor built by NetworkModule.provideAuthInterceptor from a
 * PreferenceStorage. Its output is the type the authorized service factories in this package take,
 * and its input is the type PreferencesRepositoryFactory yields. It therefore sits between those
 * two steps when they are wired together.
 */
package di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.profile.local.PreferenceStorage;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlaceholderFactory implements Factory<AuthInterceptor> {
    public final Provider<PreferenceStorage> preferencesProvider;

    public PlaceholderFactory(Provider<PreferenceStorage> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PlaceholderFactory create(
            Provider<PreferenceStorage> preferencesProvider) {
        return new PlaceholderFactory(preferencesProvider);
    }

    public static AuthInterceptor providePlaceholder(PreferenceStorage preferences) {
        return Preconditions.f(NetworkModule.INSTANCE.provideAuthInterceptor(preferences));
    }

    @Override
    public AuthInterceptor get() {
        // The storage provider is read on every call, and nothing is cached here.
        return providePlaceholder(this.preferencesProvider.get());
    }
}
