/*
 * Turns a NewsletterRemoteDataSource into a NewsletterRepository via
 * RepositoryModule.provideSearchRepository. get() resolves the data source, the output of
 * FilterFactory, and passes it to the static provideSorter, which checks for null.
 */
package di;

import app.repository.NewsletterRepository;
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
public final class SorterFactory implements Factory<NewsletterRepository> {
  /**
   * Resolved only when get() runs, so construction does no work.
   */
  public final Provider<NewsletterRemoteDataSource> filterProvider;

  public SorterFactory(Provider<NewsletterRemoteDataSource> filterProvider) {
    this.filterProvider = filterProvider;
  }

  @Override
  public NewsletterRepository get() {
    // Each call asks the provider again and reruns the module method; this factory keeps nothing.
    return provideSorter(filterProvider.get());
  }

  public static SorterFactory create(Provider<NewsletterRemoteDataSource> filterProvider) {
    return new SorterFactory(filterProvider);
  }

  public static NewsletterRepository provideSorter(NewsletterRemoteDataSource filter) {
    // A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSearchRepository(filter));
  }
}
