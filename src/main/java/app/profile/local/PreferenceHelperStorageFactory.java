/*
 * Dagger factory that builds a SearchLocalDataSourceImpl from a Context and a PreferenceHelper
 * supplied through providers. create only stores the two providers. get asks each provider for a
 * value on every call and passes both to newInstance, which calls the constructor directly.
 * Nothing is cached here, so each get returns a new instance.
 */
package app.profile.local;

import android.content.Context;

import com.telsavel.android.gm21.storage.PreferenceHelper;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferenceHelperStorageFactory implements Factory<SearchLocalDataSourceImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferenceHelper> preferenceHelperProvider;

  public PreferenceHelperStorageFactory(Provider<Context> contextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public SearchLocalDataSourceImpl get() {
    // Context is fetched before PreferenceHelper, matching the constructor's argument order.
    return newInstance(contextProvider.get(), preferenceHelperProvider.get());
  }

  public static PreferenceHelperStorageFactory create(Provider<Context> contextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new PreferenceHelperStorageFactory(contextProvider, preferenceHelperProvider);
  }

  public static SearchLocalDataSourceImpl newInstance(Context context,
      PreferenceHelper preferenceHelper) {
    return new SearchLocalDataSourceImpl(context, preferenceHelper);
  }
}
