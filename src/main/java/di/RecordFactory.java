/*
 * Wraps an EditorialApi into an EditorialDataSource via
 * RepositoryModule.provideEditorialDataSource. get() resolves the API and calls the static
 * provideRecord; SearchServiceFactory2 takes this data source as its first input.
 */
package di;

import api.EditorialApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import data.remote.EditorialDataSource;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecordFactory implements Factory<EditorialDataSource> {
  /**
   * Not read until get() runs, so constructing the factory does no work.
   */
  public final Provider<EditorialApi> recordSourceProvider;

  public RecordFactory(Provider<EditorialApi> recordSourceProvider) {
    this.recordSourceProvider = recordSourceProvider;
  }

  @Override
  public EditorialDataSource get() {
    // Each call resolves the provider and reruns the module method; nothing is stored.
    return provideRecord(recordSourceProvider.get());
  }

  public static RecordFactory create(Provider<EditorialApi> recordSourceProvider) {
    return new RecordFactory(recordSourceProvider);
  }

  public static EditorialDataSource provideRecord(EditorialApi recordSource) {
    // A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEditorialDataSource(recordSource));
  }
}
