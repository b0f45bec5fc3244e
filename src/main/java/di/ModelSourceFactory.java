/*
 * Produces a BillingRemoteDataSource from a BillingProfileApi through
 * RepositoryModule.provideBillingRemoteDataSource. get() resolves the API and calls the static
 * provideModelSource; the result feeds ModelFactory.
 */
package di;

import api.BillingProfileApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import data.remote.BillingRemoteDataSource;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ModelSourceFactory implements Factory<BillingRemoteDataSource> {
  /**
   * Resolved lazily inside get(), so constructing the factory touches no API.
   */
  public final Provider<BillingProfileApi> sourceProvider;

  public ModelSourceFactory(Provider<BillingProfileApi> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public BillingRemoteDataSource get() {
    // No instance is cached here; each call goes through the provider and the module again.
    return provideModelSource(sourceProvider.get());
  }

  public static ModelSourceFactory create(Provider<BillingProfileApi> sourceProvider) {
    return new ModelSourceFactory(sourceProvider);
  }

  public static BillingRemoteDataSource provideModelSource(BillingProfileApi source) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBillingRemoteDataSource(source));
  }
}
