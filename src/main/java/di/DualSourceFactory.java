/*
 * Combines a NetworkConnectivityInterceptor and a HeadersInterceptor into a Mo.B_2.a_2 by calling
 * NetworkModule.provideOkHttpClientBuilder. Unlike the Singleton-tagged factories beside it, this
 * one has an empty scope annotation, so the binding it serves is unscoped.
 */
package di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * With no scope recorded, every request for this binding runs get() and the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DualSourceFactory implements Factory<Mo.B_2.a_2> {
  public final Provider<NetworkConnectivityInterceptor> contextServiceProvider;

  public final Provider<HeadersInterceptor> configProvider;

  public DualSourceFactory(Provider<NetworkConnectivityInterceptor> contextServiceProvider,
      Provider<HeadersInterceptor> configProvider) {
    this.contextServiceProvider = contextServiceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Mo.B_2.a_2 get() {
    // contextServiceProvider is resolved before configProvider, in the same order as the module's
    // parameters.
    return provideDualSource(contextServiceProvider.get(), configProvider.get());
  }

  public static DualSourceFactory create(
      Provider<NetworkConnectivityInterceptor> contextServiceProvider,
      Provider<HeadersInterceptor> configProvider) {
    return new DualSourceFactory(contextServiceProvider, configProvider);
  }

  public static Mo.B_2.a_2 provideDualSource(NetworkConnectivityInterceptor contextService,
      HeadersInterceptor config) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientBuilder(contextService, config));
  }
}
