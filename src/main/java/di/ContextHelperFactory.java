/*
 * Produces a StartupRepository from an Android Context by calling
 * RepositoryModule.provideLocationProvider. The Context comes from a provider read on each get(),
 * and the static provideContextHelper applies a non-null check to the module's result.
 */
package di;

import android.content.Context;
import app.provider.StartupRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is the one bound under
 * ApplicationContext.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContextHelperFactory implements Factory<StartupRepository> {
  public final Provider<Context> contextProvider;

  public ContextHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StartupRepository get() {
    // No caching happens here; each call builds through the module again.
    return provideContextHelper(contextProvider.get());
  }

  public static ContextHelperFactory create(Provider<Context> contextProvider) {
    return new ContextHelperFactory(contextProvider);
  }

  public static StartupRepository provideContextHelper(Context context) {
    // A null result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLocationProvider(context));
  }
}
