/*
 * Builds a ProfileRemoteDataSource from a CustomerApi using
 * RepositoryModule.provideProfileRemoteDataSource. get() resolves the API and calls the static
 * provideSchema; SchemaSettingsFactory consumes the result.
 */
package di;

import api.CustomerApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import data.remote.ProfileRemoteDataSource;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SchemaFactory implements Factory<ProfileRemoteDataSource> {
  /**
   * Read only inside get(), so no API is resolved at construction.
   */
  public final Provider<CustomerApi> schemaSourceProvider;

  public SchemaFactory(Provider<CustomerApi> schemaSourceProvider) {
    this.schemaSourceProvider = schemaSourceProvider;
  }

  @Override
  public ProfileRemoteDataSource get() {
    // Nothing is cached; each call reruns the provider and the module method.
    return provideSchema(schemaSourceProvider.get());
  }

  public static SchemaFactory create(Provider<CustomerApi> schemaSourceProvider) {
    return new SchemaFactory(schemaSourceProvider);
  }

  public static ProfileRemoteDataSource provideSchema(CustomerApi schemaSource) {
    // The CustomerApi argument selects this overload of provideProfileRemoteDataSource;
    // MapperFactory calls the AuthApi one. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideProfileRemoteDataSource(schemaSource));
  }
}
