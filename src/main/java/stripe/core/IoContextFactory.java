/*
 * Dagger factory that builds a fresh IoContext on each get call from a RequestContext and an
 * IoCoroutineContext, each pulled from its provider at call time. The qualifier metadata names an
 * IOContext qualifier, so this binding is matched by that qualifier and not by type alone.
 */
package stripe.core;

import app.coroutines.context.IoCoroutineContext;

import javax.inject.Provider;

import requests.RequestContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.stripe.android.core.injection.IOContext")
@DaggerGenerated
public final class IoContextFactory implements Factory<IoContext> {
  public final Provider<RequestContext> contextProvider;

  public final Provider<IoCoroutineContext> ioContextProvider;

  public IoContextFactory(Provider<RequestContext> contextProvider,
      Provider<IoCoroutineContext> ioContextProvider) {
    this.contextProvider = contextProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public IoContext get() {
    // Providers are read in constructor order: the request context first, then the coroutine
    // context. If the first throws, the second is never asked.
    return newInstance(contextProvider.get(), ioContextProvider.get());
  }

  public static IoContextFactory create(Provider<RequestContext> contextProvider,
      Provider<IoCoroutineContext> ioContextProvider) {
    return new IoContextFactory(contextProvider, ioContextProvider);
  }

  public static IoContext newInstance(RequestContext context, IoCoroutineContext ioContext) {
    return new IoContext(context, ioContext);
  }
}
