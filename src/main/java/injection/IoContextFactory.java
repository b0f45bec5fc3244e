/*
 * Dagger factory that builds a NavigationEvent from an EventListener, a RequestClient and a
 * CoroutineContext, tagged with the IOContext qualifier metadata. Each get() takes one value from
 * each provider and passes them, in that order, to newInstance, which calls the constructor, so
 * nothing is cached here.
 */
package injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import stripe.core.EventListener;
import stripe.core.RequestClient;

@ScopeMetadata
@QualifierMetadata("com.stripe.android.core.injection.IOContext")
@DaggerGenerated
public final class IoContextFactory implements Factory<NavigationEvent> {
  public final Provider<EventListener> eventListenerProvider;

  /**
   * Supplies the RequestClient, passed second to the constructor.
   */
  public final Provider<RequestClient> serviceProvider;

  /**
   * Supplies the CoroutineContext, passed third to the constructor.
   */
  public final Provider<CoroutineContext> clientProvider;

  public IoContextFactory(Provider<EventListener> eventListenerProvider,
      Provider<RequestClient> serviceProvider, Provider<CoroutineContext> clientProvider) {
    this.eventListenerProvider = eventListenerProvider;
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public NavigationEvent get() {
    return newInstance(eventListenerProvider.get(), serviceProvider.get(), clientProvider.get());
  }

  public static IoContextFactory create(Provider<EventListener> eventListenerProvider,
      Provider<RequestClient> serviceProvider, Provider<CoroutineContext> clientProvider) {
    return new IoContextFactory(eventListenerProvider, serviceProvider, clientProvider);
  }

  public static NavigationEvent newInstance(EventListener eventListener, RequestClient service,
      CoroutineContext client) {
    return new NavigationEvent(eventListener, service, client);
  }
}
