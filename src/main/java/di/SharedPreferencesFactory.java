/*
 * Supplies SharedPreferences from SecurePrefsModule.providePreferences, which takes only a
 * Context. The metadata records that Context as Hilt's ApplicationContext. Its output is the
 * SharedPreferences input that PreferencesRepositoryFactory needs.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public SharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        return Preconditions.f(SecurePrefsModule.INSTANCE.providePreferences(context));
    }

    @Override
    public SharedPreferences get() {
        // The context provider is read on each call and the module is reached again, so this
        // factory holds no SharedPreferences object.
        return provideSharedPreferences(this.contextProvider.get());
    }
}
