/*
 * Builds a SearchRepository from a SettingsRemoteDataSource and an ItemRepository by calling
 * RepositoryModule.provideSettingsRepository. get() resolves both providers and passes them to the
 * static provideTaskRunner; the inputs are the types TaskFactory and ContextSettingsFactory
 * supply.
 */
package di;

import app.profile.local.ItemRepository;
import app.repository.SearchRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import data.remote.SettingsRemoteDataSource;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TaskRunnerFactory implements Factory<SearchRepository> {
  public final Provider<SettingsRemoteDataSource> taskProvider;

  public final Provider<ItemRepository> contextSettingsProvider;

  public TaskRunnerFactory(Provider<SettingsRemoteDataSource> taskProvider,
      Provider<ItemRepository> contextSettingsProvider) {
    this.taskProvider = taskProvider;
    this.contextSettingsProvider = contextSettingsProvider;
  }

  @Override
  public SearchRepository get() {
    // Arguments are evaluated left to right, so taskProvider is resolved before
    // contextSettingsProvider, and an exception from the first skips the second.
    return provideTaskRunner(taskProvider.get(), contextSettingsProvider.get());
  }

  public static TaskRunnerFactory create(Provider<SettingsRemoteDataSource> taskProvider,
      Provider<ItemRepository> contextSettingsProvider) {
    return new TaskRunnerFactory(taskProvider, contextSettingsProvider);
  }

  /**
   * The remote data source comes first and the ItemRepository second, matching
   * provideSettingsRepository.
   */
  public static SearchRepository provideTaskRunner(SettingsRemoteDataSource task,
      ItemRepository contextSettings) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSettingsRepository(task, contextSettings));
  }
}
