/*
 * Turns a GuestProfileApi into a GuestsRemoteDataSource through
 * RepositoryModule.provideGuestsRemoteDataSource. get() resolves the API and calls the static
 * provideQuery; RecordSetFactory consumes the resulting data source.
 */
package di;

import api.GuestProfileApi;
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
public final class QueryFactory implements Factory<GuestsRemoteDataSource> {
  /**
   * Read only when get() runs, so the API is not resolved at construction.
   */
  public final Provider<GuestProfileApi> queryBuilderProvider;

  public QueryFactory(Provider<GuestProfileApi> queryBuilderProvider) {
    this.queryBuilderProvider = queryBuilderProvider;
  }

  @Override
  public GuestsRemoteDataSource get() {
    // Nothing is cached; every call asks the provider again and reruns the module method.
    return provideQuery(queryBuilderProvider.get());
  }

  public static QueryFactory create(Provider<GuestProfileApi> queryBuilderProvider) {
    return new QueryFactory(queryBuilderProvider);
  }

  public static GuestsRemoteDataSource provideQuery(GuestProfileApi queryBuilder) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGuestsRemoteDataSource(queryBuilder));
  }
}
