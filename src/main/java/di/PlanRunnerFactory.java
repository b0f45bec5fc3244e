/*
 * Produces a RestaurantRepository from a ReviewRemoteDataSource using
 * RepositoryModule.provideReviewRepository. get() resolves the data source, the output of
 * PlanFactory, and passes it to the static providePlanRunner, which checks for null.
 */
package di;

import app.repository.RestaurantRepository;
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
public final class PlanRunnerFactory implements Factory<RestaurantRepository> {
  /**
   * Resolved only inside get(), so no work happens at construction.
   */
  public final Provider<ReviewRemoteDataSource> planProvider;

  public PlanRunnerFactory(Provider<ReviewRemoteDataSource> planProvider) {
    this.planProvider = planProvider;
  }

  @Override
  public RestaurantRepository get() {
    // Each call builds through the provider and the module again.
    return providePlanRunner(planProvider.get());
  }

  public static PlanRunnerFactory create(Provider<ReviewRemoteDataSource> planProvider) {
    return new PlanRunnerFactory(planProvider);
  }

  public static RestaurantRepository providePlanRunner(ReviewRemoteDataSource plan) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideReviewRepository(plan));
  }
}
