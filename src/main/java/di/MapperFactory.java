/*
 * Maps an AuthApi to an AuthenticationDataSource through
 * RepositoryModule.provideProfileRemoteDataSource. get() resolves the API and delegates to the
 * static provideMapper; the result is the second input CombinedFactory needs.
 */
package di;

import api.AuthApi;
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
public final class MapperFactory implements Factory<AuthenticationDataSource> {
  /**
   * Consulted fresh on every get(), so no AuthApi is held here.
   */
  public final Provider<AuthApi> sourceProvider;

  public MapperFactory(Provider<AuthApi> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AuthenticationDataSource get() {
    return provideMapper(sourceProvider.get());
  }

  public static MapperFactory create(Provider<AuthApi> sourceProvider) {
    return new MapperFactory(sourceProvider);
  }

  public static AuthenticationDataSource provideMapper(AuthApi source) {
    // provideProfileRemoteDataSource is also called with a CustomerApi in SchemaFactory; the
    // AuthApi argument type selects this overload. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProfileRemoteDataSource(source));
  }
}
