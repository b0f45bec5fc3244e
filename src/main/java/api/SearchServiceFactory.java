/*
 * Dagger factory that builds a SearchServiceImpl from an injected ClientSearch.
 */
package api;

import com.algolia.search.client.ClientSearch;
import com.telsavel.android.gm21.data.service.SearchServiceImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchServiceFactory implements Factory<SearchServiceImpl> {
    public final Provider<ClientSearch> clientProvider;

    public SearchServiceFactory(Provider<ClientSearch> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public SearchServiceImpl get() {
        // Each get() fetches a client from the provider and returns a fresh SearchServiceImpl. No
        // instance is cached here.
        return newInstance(clientProvider.get());
    }

    public static SearchServiceFactory create(
            Provider<ClientSearch> clientProvider) {
        return new SearchServiceFactory(clientProvider);
    }

    /**
     * Builds the service directly from a client the caller already holds, without going through a
     * provider.
     */
    public static SearchServiceImpl newInstance(ClientSearch client) {
        return new SearchServiceImpl(client);
    }
}
