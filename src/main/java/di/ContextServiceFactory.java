/*
 * Creates a NetworkConnectivityInterceptor from the application Context through
 * NetworkModule.provideLoggingInterceptor. Each get() reads the Context provider and reruns the
 * module method, and the static provideContextService is the shared path that applies the null
 * check.
 */
package di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContextServiceFactory implements Factory<NetworkConnectivityInterceptor> {
  public final Provider<Context> contextProvider;

  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityInterceptor get() {
    // The Singleton metadata does not make this method cache; any single-instance behavior comes
    // from whatever wraps this factory.
    return provideContextService(contextProvider.get());
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }

  public static NetworkConnectivityInterceptor provideContextService(Context context) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoggingInterceptor(context));
  }
}
