/*
 * Dagger factory whose get builds a new com.stripe.android.core.networking.a_2 from five
 * dependencies, resolving every provider on each call. The constructor and create only store the
 * providers, so nothing is resolved until get runs. newInstance is the static path that takes
 * ready values, letting callers that already hold them skip the providers.
 */
package stripe.core;

import android.app.Application;

import javax.inject.Provider;

import requests.RequestContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import builders.RequestFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkingClientFactory implements Factory<com.stripe.android.core.networking.a_2> {
  /**
   * These are providers, not values: each get call asks them again, so their own scoping decides
   * whether instances are shared.
   */
  public final Provider<Application> application;

  public final Provider<FileDownloadApi> fileDownloadApi;

  public final Provider<RequestContext> requestContext;

  public final Provider<RequestStorage> requestStorage;

  public final Provider<RequestFactory> requestFactory;

  public NetworkingClientFactory(Provider<Application> application,
      Provider<FileDownloadApi> fileDownloadApi, Provider<RequestContext> requestContext,
      Provider<RequestStorage> requestStorage, Provider<RequestFactory> requestFactory) {
    this.application = application;
    this.fileDownloadApi = fileDownloadApi;
    this.requestContext = requestContext;
    this.requestStorage = requestStorage;
    this.requestFactory = requestFactory;
  }

  @Override
  public com.stripe.android.core.networking.a_2 get() {
    // Providers are resolved left to right: application, download API, request context, storage,
    // then request factory. If any provider throws, the later ones are not called and no a_2 is
    // built.
    return newInstance(application.get(), fileDownloadApi.get(), requestContext.get(), requestStorage.get(), requestFactory.get());
  }

  public static NetworkingClientFactory create(Provider<Application> application,
      Provider<FileDownloadApi> fileDownloadApi, Provider<RequestContext> requestContext,
      Provider<RequestStorage> requestStorage, Provider<RequestFactory> requestFactory) {
    return new NetworkingClientFactory(application, fileDownloadApi, requestContext, requestStorage, requestFactory);
  }

  public static com.stripe.android.core.networking.a_2 newInstance(Application application,
      FileDownloadApi fileDownloadApi, RequestContext requestContext, RequestStorage requestStorage,
      RequestFactory requestFactory) {
    return new com.stripe.android.core.networking.a_2(application, fileDownloadApi, requestContext, requestStorage, requestFactory);
  }
}
