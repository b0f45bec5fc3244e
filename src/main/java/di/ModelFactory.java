/*
 * Builds a BillingUseCase from a BillingRemoteDataSource via
 * RepositoryModule.provideBillingUseCase. get() resolves the data source, which ModelSourceFactory
 * produces, then calls the static provideModel with the null check.
 */
package di;

import app.repository.BillingUseCase;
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
public final class ModelFactory implements Factory<BillingUseCase> {
  /**
   * Read only when get() runs.
   */
  public final Provider<BillingRemoteDataSource> modelProvider;

  public ModelFactory(Provider<BillingRemoteDataSource> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public BillingUseCase get() {
    // Every call resolves the provider and runs the module method again; nothing is kept between
    // calls.
    return provideModel(modelProvider.get());
  }

  public static ModelFactory create(Provider<BillingRemoteDataSource> modelProvider) {
    return new ModelFactory(modelProvider);
  }

  public static BillingUseCase provideModel(BillingRemoteDataSource model) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBillingUseCase(model));
  }
}
