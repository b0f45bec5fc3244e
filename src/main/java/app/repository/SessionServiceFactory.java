/*
 * Dagger factory that builds ProfileRepositoryImpl, whatever its name suggests, from a
 * RemoteDataSource and a PreferenceStorage. create() wraps the two providers. Each get() reads one
 * value from each and passes them to newInstance(), which calls the constructor, so every get()
 * yields a new repository.
 */
package app.repository;

import app.profile.local.PreferenceStorage;

import data.remote.RemoteDataSource;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SessionServiceFactory implements Factory<ProfileRepositoryImpl> {
  public final Provider<RemoteDataSource> dataSourceProvider;

  public final Provider<PreferenceStorage> localStoreProvider;

  public SessionServiceFactory(Provider<RemoteDataSource> dataSourceProvider,
      Provider<PreferenceStorage> localStoreProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // The remote source goes first and the preference store second, matching the constructor's
    // parameter order.
    return newInstance(dataSourceProvider.get(), localStoreProvider.get());
  }

  public static SessionServiceFactory create(Provider<RemoteDataSource> dataSourceProvider,
      Provider<PreferenceStorage> localStoreProvider) {
    return new SessionServiceFactory(dataSourceProvider, localStoreProvider);
  }

  // Static so generated code that already holds both dependencies can build the repository without
  // a factory.
  public static ProfileRepositoryImpl newInstance(RemoteDataSource dataSource,
      PreferenceStorage localStore) {
    return new ProfileRepositoryImpl(dataSource, localStore);
  }
}
