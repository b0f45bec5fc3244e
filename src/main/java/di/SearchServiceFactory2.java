/*
 * Assembles an EditorialRepository from four inputs, an EditorialDataSource, a
 * GeolocationRemoteDataSourceImpl, a HotelSearchApi and a ClientSearch, by passing them to
 * RepositoryModule.provideEditorialRepository. get() resolves each provider and forwards the
 * values to the static provideSearchService, which rejects a null result. It has the widest
 * dependency set in this package and shares inputs with other factories here: RecordFactory
 * supplies the EditorialDataSource type, and the ClientSearch type also feeds ClientRouterFactory
 * and ClientWrapperFactory.
 */
package di;

import api.HotelSearchApi;
import app.repository.EditorialRepository;
import com.algolia.search.client.ClientSearch;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import data.remote.EditorialDataSource;
import data.remote.GeolocationRemoteDataSourceImpl;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchServiceFactory2 implements Factory<EditorialRepository> {
  /**
   * All four providers are resolved lazily inside get(), so building the factory creates none of
   * the dependencies.
   */
  public final Provider<EditorialDataSource> repositoryProvider;

  public final Provider<GeolocationRemoteDataSourceImpl> storeProvider;

  public final Provider<HotelSearchApi> cacheProvider;

  public final Provider<ClientSearch> clientProvider;

  public SearchServiceFactory2(Provider<EditorialDataSource> repositoryProvider,
      Provider<GeolocationRemoteDataSourceImpl> storeProvider,
      Provider<HotelSearchApi> cacheProvider, Provider<ClientSearch> clientProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public EditorialRepository get() {
    // Providers are resolved left to right: repository, store, cache, then client. If one throws,
    // the later ones are never asked.
    return provideSearchService(repositoryProvider.get(), storeProvider.get(), cacheProvider.get(), clientProvider.get());
  }

  public static SearchServiceFactory2 create(
      Provider<EditorialDataSource> repositoryProvider,
      Provider<GeolocationRemoteDataSourceImpl> storeProvider,
      Provider<HotelSearchApi> cacheProvider, Provider<ClientSearch> clientProvider) {
    return new SearchServiceFactory2(repositoryProvider, storeProvider, cacheProvider, clientProvider);
  }

  /**
   * The argument order must match provideEditorialRepository exactly; the four parameters have
   * distinct types, so a mismatch fails to compile rather than passing wrong values.
   */
  public static EditorialRepository provideSearchService(EditorialDataSource repository,
      GeolocationRemoteDataSourceImpl store, HotelSearchApi cache, ClientSearch client) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEditorialRepository(repository, store, cache, client));
  }
}
