package stripe.core;

import codegen.DaggerGenerated;
import codegen.Factory;
import codegen.QualifierMetadata;
import codegen.ScopeMetadata;

/**
 * Despite the Singleton scope metadata, get builds a new DefaultSingleton on every call.
 */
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
   * The holder keeps one shared factory instance, created on first use.
   */
  public static final class InstanceHolder {
    public static final DefaultSingletonFactory INSTANCE = new DefaultSingletonFactory();

    public static DefaultSingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
