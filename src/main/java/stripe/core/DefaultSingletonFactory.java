/*
 * Stateless Dagger factory for DefaultSingleton. create returns one shared factory instance, while
 * get and newInstance make a new object on each call. Nothing in this class caches the result,
 * despite the Singleton scope metadata.
 */
package stripe.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultSingletonFactory implements Factory<DefaultSingleton> {
  @Override
  public DefaultSingleton get() {
    return newInstance();
  }

  public static DefaultSingletonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultSingleton newInstance() {
    return new DefaultSingleton();
  }

  /**
   * The nested holder means the shared factory is built only when create first touches it.
   */
  public static final class InstanceHolder {
    public static final DefaultSingletonFactory INSTANCE = new DefaultSingletonFactory();

    public static DefaultSingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
