/*
 * Factory that builds a StartupRepository from the context supplied by the held provider each time
 * get is called; nothing is cached, so every get returns a new repository.
 */
package app.provider;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContextBoundFactory implements Factory<StartupRepository> {
  public final Provider<Context> contextProvider;

  public ContextBoundFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StartupRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ContextBoundFactory create(Provider<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }

  /**
   * Also callable directly to build one from a known context without a provider.
   */
  public static StartupRepository newInstance(Context context) {
    return new StartupRepository(context);
  }
}
