/*
 * Builds a GeolocationUseCase from a GeolocationRemoteDataSourceImpl using
 * RepositoryModule.provideGeolocationUseCase. get() resolves the data source and calls the static
 * provideStore; the same data source type is also an input to SearchServiceFactory2.
 */
package di;

import app.repository.GeolocationUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import data.remote.GeolocationRemoteDataSourceImpl;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StoreFactory implements Factory<GeolocationUseCase> {
  /**
   * Read lazily on each get(), never at construction.
   */
  public final Provider<GeolocationRemoteDataSourceImpl> storeProvider;

  public StoreFactory(Provider<GeolocationRemoteDataSourceImpl> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public GeolocationUseCase get() {
    // Every call goes through the provider and the module again; no instance is reused here.
    return provideStore(storeProvider.get());
  }

  public static StoreFactory create(Provider<GeolocationRemoteDataSourceImpl> storeProvider) {
    return new StoreFactory(storeProvider);
  }

  public static GeolocationUseCase provideStore(GeolocationRemoteDataSourceImpl store) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGeolocationUseCase(store));
  }
}
