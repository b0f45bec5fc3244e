package stripe.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Despite the Singleton scope metadata, get builds a new FallbackSingleton on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FallbackSingletonFactory implements Factory<FallbackSingleton> {
  @Override
  public FallbackSingleton get() {
    return newInstance();
  }

  public static FallbackSingletonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static FallbackSingleton newInstance() {
    return new FallbackSingleton();
  }

  /**
   * The holder keeps one shared factory instance, created on first use.
   */
  public static final class InstanceHolder {
    public static final FallbackSingletonFactory INSTANCE = new FallbackSingletonFactory();

    public static FallbackSingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
