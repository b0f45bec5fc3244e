/*
 * Supplies the Algolia ClientSearch from NetworkModule.provideClientSearch, which takes no inputs,
 * so the factory holds no providers. A shared instance kept in SingletonHolder is what getInstance
 * returns.
 */
package di;

import com.algolia.search.client.ClientSearch;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AlgoliaClientFactory implements Factory<ClientSearch> {
    public static AlgoliaClientFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static ClientSearch provideClientSearch() {
        return Preconditions.f(NetworkModule.INSTANCE.provideClientSearch());
    }

    @Override
    public ClientSearch get() {
        return provideClientSearch();
    }

    /**
     * INSTANCE is created when SingletonHolder is first initialized, which the JVM does once, on
     * first use of the holder.
     */
    public static final class SingletonHolder {
        public static final AlgoliaClientFactory INSTANCE = new AlgoliaClientFactory();

        public static AlgoliaClientFactory getInstance() {
            return INSTANCE;
        }
    }
}
