/*
 * Creates a GuestsRepository from a GuestsRemoteDataSource through
 * RepositoryModule.provideGuestsRepository. get() resolves the data source, the type QueryFactory
 * supplies, and hands it to the static provideRecordSet, which checks for null.
 */
package di;

import app.repository.GuestsRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import data.remote.GuestsRemoteDataSource;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecordSetFactory implements Factory<GuestsRepository> {
  /**
   * Resolved lazily on each get(), never at construction.
   */
  public final Provider<GuestsRemoteDataSource> recordProvider;

  public RecordSetFactory(Provider<GuestsRemoteDataSource> recordProvider) {
    this.recordProvider = recordProvider;
  }

  @Override
  public GuestsRepository get() {
    // Every call goes back through the provider and the module.
    return provideRecordSet(recordProvider.get());
  }

  public static RecordSetFactory create(Provider<GuestsRemoteDataSource> recordProvider) {
    return new RecordSetFactory(recordProvider);
  }

  public static GuestsRepository provideRecordSet(GuestsRemoteDataSource record) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGuestsRepository(record));
  }
}
