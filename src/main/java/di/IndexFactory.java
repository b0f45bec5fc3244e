/*
 * Builds a PlusMembershipRemoteDataSource from a PlusMembershipApi through
 * RepositoryModule.provideUserRemoteDataSource. get() resolves the API and calls the static
 * provideIndex; QueryRunnerFactory takes this output as its first input.
 */
package di;

import api.PlusMembershipApi;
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
public final class IndexFactory implements Factory<PlusMembershipRemoteDataSource> {
  /**
   * Read only inside get(), so the API is not resolved at construction.
   */
  public final Provider<PlusMembershipApi> indexSourceProvider;

  public IndexFactory(Provider<PlusMembershipApi> indexSourceProvider) {
    this.indexSourceProvider = indexSourceProvider;
  }

  @Override
  public PlusMembershipRemoteDataSource get() {
    // Nothing is cached; every call goes back through the provider and the module.
    return provideIndex(indexSourceProvider.get());
  }

  public static IndexFactory create(Provider<PlusMembershipApi> indexSourceProvider) {
    return new IndexFactory(indexSourceProvider);
  }

  public static PlusMembershipRemoteDataSource provideIndex(PlusMembershipApi indexSource) {
    // A null result fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRemoteDataSource(indexSource));
  }
}
