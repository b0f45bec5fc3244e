/*
 * Supplies a HeadersInterceptor from NetworkModule.provideHeadersInterceptor, which takes no
 * inputs, so the factory holds no state and one shared instance serves every caller.
 */
package di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigFactory implements Factory<HeadersInterceptor> {
  @Override
  public HeadersInterceptor get() {
    return provideConfig();
  }

  public static ConfigFactory create() {
    // Returns the holder's instance rather than a new object, since two instances of this
    // stateless class would behave identically.
    return ConfigFactory.InstanceHolder.INSTANCE;
  }

  public static HeadersInterceptor provideConfig() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeadersInterceptor());
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is built once, lazily, with
   * no explicit locking.
   */
  public static final class InstanceHolder {
    public static final ConfigFactory INSTANCE = new ConfigFactory();
  }
}
