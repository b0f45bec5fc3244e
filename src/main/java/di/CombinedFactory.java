/*
 * Builds an AuthRepository from a PreferenceStorage and an AuthenticationDataSource by passing
 * both to RepositoryModule.provideProfileRepository. get() resolves the two providers and forwards
 * them to the static provideCombined, which adds the non-null check.
 */
package di;

import app.profile.local.PreferenceStorage;
import app.repository.AuthRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import data.remote.AuthenticationDataSource;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CombinedFactory implements Factory<AuthRepository> {
  public final Provider<PreferenceStorage> sourceProvider;

  public final Provider<AuthenticationDataSource> mapperProvider;

  public CombinedFactory(Provider<PreferenceStorage> sourceProvider,
      Provider<AuthenticationDataSource> mapperProvider) {
    this.sourceProvider = sourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AuthRepository get() {
    // Java evaluates arguments left to right, so sourceProvider is resolved before mapperProvider;
    // if the first throws, the second is never asked.
    return provideCombined(sourceProvider.get(), mapperProvider.get());
  }

  public static CombinedFactory create(Provider<PreferenceStorage> sourceProvider,
      Provider<AuthenticationDataSource> mapperProvider) {
    return new CombinedFactory(sourceProvider, mapperProvider);
  }

  /**
   * Parameter order must match provideProfileRepository: the storage comes first, then the
   * authentication source.
   */
  public static AuthRepository provideCombined(PreferenceStorage source,
      AuthenticationDataSource mapper) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProfileRepository(source, mapper));
  }
}
