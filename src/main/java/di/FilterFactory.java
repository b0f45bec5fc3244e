/*
 * Wraps a NewsletterService into a NewsletterRemoteDataSource via
 * RepositoryModule.provideSearchRemoteDataSource. The static provideFilter is the single path used
 * by get(); the NewsletterRemoteDataSource it yields is the input SorterFactory consumes.
 */
package di;

import api.NewsletterService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import data.remote.NewsletterRemoteDataSource;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FilterFactory implements Factory<NewsletterRemoteDataSource> {
  /**
   * Not read until get() runs, so constructing the factory does no work.
   */
  public final Provider<NewsletterService> filterSourceProvider;

  public FilterFactory(Provider<NewsletterService> filterSourceProvider) {
    this.filterSourceProvider = filterSourceProvider;
  }

  @Override
  public NewsletterRemoteDataSource get() {
    // Each call asks the provider again and reruns the module method.
    return provideFilter(filterSourceProvider.get());
  }

  public static FilterFactory create(Provider<NewsletterService> filterSourceProvider) {
    return new FilterFactory(filterSourceProvider);
  }

  public static NewsletterRemoteDataSource provideFilter(NewsletterService filterSource) {
    // A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSearchRemoteDataSource(filterSource));
  }
}
