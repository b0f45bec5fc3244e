/*
 * Creates a SyncService from a ConfigRemoteDataSource by calling
 * RepositoryModule.provideRoomRepository. The data source comes from its provider on each get(),
 * matching what IndexedObjectFactory outputs, and the static provideObjectSet adds the non-null
 * check.
 */
package di;

import app.repository.SyncService;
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
public final class ObjectSetFactory implements Factory<SyncService> {
  /**
   * Not resolved until get() runs, so no data source is built at construction.
   */
  public final Provider<ConfigRemoteDataSource> indexedObjectProvider;

  public ObjectSetFactory(Provider<ConfigRemoteDataSource> indexedObjectProvider) {
    this.indexedObjectProvider = indexedObjectProvider;
  }

  @Override
  public SyncService get() {
    // Each call resolves the provider and reruns the module method; this factory stores nothing.
    return provideObjectSet(indexedObjectProvider.get());
  }

  public static ObjectSetFactory create(Provider<ConfigRemoteDataSource> indexedObjectProvider) {
    return new ObjectSetFactory(indexedObjectProvider);
  }

  public static SyncService provideObjectSet(ConfigRemoteDataSource indexedObject) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRoomRepository(indexedObject));
  }
}
