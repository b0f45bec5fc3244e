/*
 * Builds a PlusMembershipRepository from a PlusMembershipRemoteDataSource and a PreferenceStorage
 * by calling RepositoryModule.provideHotelRepository. get() resolves both providers and passes
 * them to the static provideQueryRunner; the remote source is the same type IndexFactory produces.
 */
package di;

import app.profile.local.PreferenceStorage;
import app.repository.PlusMembershipRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import data.remote.PlusMembershipRemoteDataSource;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class QueryRunnerFactory implements Factory<PlusMembershipRepository> {
  public final Provider<PlusMembershipRemoteDataSource> indexProvider;

  public final Provider<PreferenceStorage> settingsProvider;

  public QueryRunnerFactory(Provider<PlusMembershipRemoteDataSource> indexProvider,
      Provider<PreferenceStorage> settingsProvider) {
    this.indexProvider = indexProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PlusMembershipRepository get() {
    // Arguments are evaluated left to right, so indexProvider is resolved before settingsProvider,
    // and a throw from the first skips the second.
    return provideQueryRunner(indexProvider.get(), settingsProvider.get());
  }

  public static QueryRunnerFactory create(Provider<PlusMembershipRemoteDataSource> indexProvider,
      Provider<PreferenceStorage> settingsProvider) {
    return new QueryRunnerFactory(indexProvider, settingsProvider);
  }

  /**
   * The remote data source must come first and the storage second, matching
   * provideHotelRepository's parameters.
   */
  public static PlusMembershipRepository provideQueryRunner(
      PlusMembershipRemoteDataSource index, PreferenceStorage settings) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHotelRepository(index, settings));
  }
}
