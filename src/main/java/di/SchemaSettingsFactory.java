/*
 * Produces a SessionService from a ProfileRemoteDataSource and a PreferenceStorage by calling
 * RepositoryModule.provideUserRepository. get() resolves both providers and forwards them to the
 * static provideSchemaSettings; the remote source is the type SchemaFactory outputs.
 */
package di;

import app.profile.local.PreferenceStorage;
import app.repository.SessionService;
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
public final class SchemaSettingsFactory implements Factory<SessionService> {
  public final Provider<ProfileRemoteDataSource> schemaProvider;

  public final Provider<PreferenceStorage> settingsProvider;

  public SchemaSettingsFactory(Provider<ProfileRemoteDataSource> schemaProvider,
      Provider<PreferenceStorage> settingsProvider) {
    this.schemaProvider = schemaProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SessionService get() {
    // Java evaluates arguments left to right, so schemaProvider is resolved before
    // settingsProvider; if the first throws, the second is never called.
    return provideSchemaSettings(schemaProvider.get(), settingsProvider.get());
  }

  public static SchemaSettingsFactory create(Provider<ProfileRemoteDataSource> schemaProvider,
      Provider<PreferenceStorage> settingsProvider) {
    return new SchemaSettingsFactory(schemaProvider, settingsProvider);
  }

  /**
   * Parameter order follows provideUserRepository: the remote source first, then the storage.
   */
  public static SessionService provideSchemaSettings(ProfileRemoteDataSource schema,
      PreferenceStorage settings) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository(schema, settings));
  }
}
