/*
 * Yields an ItemRepository built from the application Context by
 * RepositoryModule.provideLocalProfileDataSource. get() resolves the Context and delegates to the
 * static provideContextSettings, which rejects a null result.
 */
package di;

import android.content.Context;
import app.profile.local.ItemRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContextSettingsFactory implements Factory<ItemRepository> {
  /**
   * Resolved lazily inside get(), so the Context is not looked up until the first request.
   */
  public final Provider<Context> contextProvider;

  public ContextSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ItemRepository get() {
    // Every call goes back through the provider and the module; nothing is stored between calls.
    return provideContextSettings(contextProvider.get());
  }

  public static ContextSettingsFactory create(Provider<Context> contextProvider) {
    return new ContextSettingsFactory(contextProvider);
  }

  public static ItemRepository provideContextSettings(Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLocalProfileDataSource(context));
  }
}
