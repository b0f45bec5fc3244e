/*
 * Supplies a SearchApi by pulling a ClientSearch from its provider and handing it to
 * NetworkModule.provideSearchService. Both get() and the static provideClientRouter end in the
 * same module call, so code that already holds a ClientSearch can skip the provider.
 */
package di;

import api.SearchApi;
import com.algolia.search.client.ClientSearch;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClientRouterFactory implements Factory<SearchApi> {
  public final Provider<ClientSearch> clientProvider;

  public ClientRouterFactory(Provider<ClientSearch> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SearchApi get() {
    // Each call asks the provider again and reruns the module method; this class keeps no instance
    // of its own.
    return provideClientRouter(clientProvider.get());
  }

  public static ClientRouterFactory create(Provider<ClientSearch> clientProvider) {
    return new ClientRouterFactory(clientProvider);
  }

  public static SearchApi provideClientRouter(ClientSearch client) {
    // A null from the module throws NullPointerException here instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSearchService(client));
  }
}
