/*
 * Creates a SettingsRemoteDataSource from a SearchApi through
 * RepositoryModule.provideSettingsRemoteDataSource. The SearchApi is the type ClientRouterFactory
 * produces, and the result becomes the first input of TaskRunnerFactory.
 */
package di;

import api.SearchApi;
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
public final class TaskFactory implements Factory<SettingsRemoteDataSource> {
  /**
   * Not resolved until get() runs.
   */
  public final Provider<SearchApi> routerProvider;

  public TaskFactory(Provider<SearchApi> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SettingsRemoteDataSource get() {
    // Each call resolves the provider and reruns the module method; nothing is cached.
    return provideTask(routerProvider.get());
  }

  public static TaskFactory create(Provider<SearchApi> routerProvider) {
    return new TaskFactory(routerProvider);
  }

  public static SettingsRemoteDataSource provideTask(SearchApi router) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSettingsRemoteDataSource(router));
  }
}
