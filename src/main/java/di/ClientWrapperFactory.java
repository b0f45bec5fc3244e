/*
 * Turns a ClientSearch into a ContentListApi through NetworkModule.provideRestaurantService,
 * resolving the client from its provider on each get(). The static provideClientWrapper does the
 * real work, so it can be called directly with a client in hand.
 */
package di;

import api.ContentListApi;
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
public final class ClientWrapperFactory implements Factory<ContentListApi> {
  /**
   * Read only when get() runs, not at construction, so building this factory does not create a
   * ClientSearch.
   */
  public final Provider<ClientSearch> clientProvider;

  public ClientWrapperFactory(Provider<ClientSearch> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ContentListApi get() {
    return provideClientWrapper(clientProvider.get());
  }

  public static ClientWrapperFactory create(Provider<ClientSearch> clientProvider) {
    return new ClientWrapperFactory(clientProvider);
  }

  public static ContentListApi provideClientWrapper(ClientSearch client) {
    // A null result from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRestaurantService(client));
  }
}
