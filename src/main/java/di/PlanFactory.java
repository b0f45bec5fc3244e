/*
 * Builds a ReviewRemoteDataSource from a ContentListApi via
 * RepositoryModule.provideReviewRemoteDataSource. The ContentListApi is the type
 * ClientWrapperFactory supplies, and this factory's output in turn feeds PlanRunnerFactory.
 */
package di;

import api.ContentListApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import data.remote.ReviewRemoteDataSource;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlanFactory implements Factory<ReviewRemoteDataSource> {
  /**
   * Read lazily on each get(), never at construction.
   */
  public final Provider<ContentListApi> clientWrapperProvider;

  public PlanFactory(Provider<ContentListApi> clientWrapperProvider) {
    this.clientWrapperProvider = clientWrapperProvider;
  }

  @Override
  public ReviewRemoteDataSource get() {
    // Every call goes through the provider and the module again; nothing is reused.
    return providePlan(clientWrapperProvider.get());
  }

  public static PlanFactory create(Provider<ContentListApi> clientWrapperProvider) {
    return new PlanFactory(clientWrapperProvider);
  }

  public static ReviewRemoteDataSource providePlan(ContentListApi clientWrapper) {
    // A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideReviewRemoteDataSource(clientWrapper));
  }
}
