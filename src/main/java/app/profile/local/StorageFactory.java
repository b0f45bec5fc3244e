/*
 * Dagger factory that produces a ProfileLocalDataSourceImpl from SharedPreferences and a Context.
 * create only stores the two providers. get asks each provider for a value on every call and hands
 * both to newInstance, which calls the constructor. Each get therefore yields a new instance
 * unless a provider caches its own value.
 */
package app.profile.local;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorageFactory implements Factory<ProfileLocalDataSourceImpl> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Context> contextProvider;

  public StorageFactory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileLocalDataSourceImpl get() {
    // SharedPreferences comes first here, the reverse of the order in
    // PreferenceHelperStorageFactory, because it follows this constructor's parameter order.
    return newInstance(sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static StorageFactory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    return new StorageFactory(sharedPreferencesProvider, contextProvider);
  }

  public static ProfileLocalDataSourceImpl newInstance(SharedPreferences sharedPreferences,
      Context context) {
    return new ProfileLocalDataSourceImpl(sharedPreferences, context);
  }
}
