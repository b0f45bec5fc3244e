/*
 * Dagger factory that builds a RestaurantServiceImpl from an injected ClientSearch.
 */
package api;

import com.algolia.search.client.ClientSearch;
import com.telsavel.android.gm21.data.service.RestaurantServiceImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantServiceFactory implements Factory<RestaurantServiceImpl> {
    public final Provider<ClientSearch> clientProvider;

    public RestaurantServiceFactory(Provider<ClientSearch> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public RestaurantServiceImpl get() {
        // Each get() pulls a ClientSearch from the provider and constructs a new service. This
        // class keeps no instance, so repeated calls yield separate objects.
        return newInstance(clientProvider.get());
    }

    public static RestaurantServiceFactory create(
            Provider<ClientSearch> clientProvider) {
        return new RestaurantServiceFactory(clientProvider);
    }

    /**
     * Builds the service directly from a client the caller already holds, without going through a
     * provider.
     */
    public static RestaurantServiceImpl newInstance(ClientSearch client) {
        return new RestaurantServiceImpl(client);
    }
}
