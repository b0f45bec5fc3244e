/*
 * Converts a ConfigApi into a ConfigRemoteDataSource using
 * RepositoryModule.provideRoomRemoteDataSource. The static provideIndexedObject holds the logic,
 * and get() only feeds it the provider's value; ObjectSetFactory consumes the result.
 */
package di;

import api.ConfigApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import data.remote.ConfigRemoteDataSource;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IndexedObjectFactory implements Factory<ConfigRemoteDataSource> {
  /**
   * Resolved lazily on each get(), never at construction.
   */
  public final Provider<ConfigApi> objectSourceProvider;

  public IndexedObjectFactory(Provider<ConfigApi> objectSourceProvider) {
    this.objectSourceProvider = objectSourceProvider;
  }

  @Override
  public ConfigRemoteDataSource get() {
    // Each call builds through the module again instead of reusing an earlier result.
    return provideIndexedObject(objectSourceProvider.get());
  }

  public static IndexedObjectFactory create(Provider<ConfigApi> objectSourceProvider) {
    return new IndexedObjectFactory(objectSourceProvider);
  }

  public static ConfigRemoteDataSource provideIndexedObject(ConfigApi objectSource) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRoomRemoteDataSource(objectSource));
  }
}
