/*
 * Supplies a PreferenceStorage from SecurePrefsModule.provideLocalStorage, given SharedPreferences
 * and a Context. The qualifier metadata records that the Context dependency carries Hilt's
 * ApplicationContext qualifier. SharedPreferencesFactory in this package yields the
 * SharedPreferences type needed here. get() reads the preferences provider before the context
 * provider.
 */
package di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.profile.local.PreferenceStorage;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PreferencesRepositoryFactory implements Factory<PreferenceStorage> {
    /**
     * Read only inside get(), so the SharedPreferences provider is not invoked when this factory
     * is constructed.
     */
    public final Provider<SharedPreferences> preferencesProvider;

    public final Provider<Context> contextProvider;

    public PreferencesRepositoryFactory(Provider<SharedPreferences> preferencesProvider,
            Provider<Context> contextProvider) {
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
    }

    public static PreferencesRepositoryFactory create(
            Provider<SharedPreferences> preferencesProvider,
            Provider<Context> contextProvider) {
        return new PreferencesRepositoryFactory(preferencesProvider, contextProvider);
    }

    public static PreferenceStorage providePreferencesRepository(
            SharedPreferences preferences, Context context) {
        return Preconditions.f(SecurePrefsModule.INSTANCE.provideLocalStorage(preferences, context));
    }

    @Override
    public PreferenceStorage get() {
        return providePreferencesRepository(this.preferencesProvider.get(), this.contextProvider.get());
    }
}
