/*
 * Shared, stateless Dagger factory for SystemClock2: create always returns the one holder
 * instance, while get and newInstance construct a new clock on each call.
 */
package util.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemClockFactory implements Factory<SystemClock2> {
  @Override
  public SystemClock2 get() {
    return newInstance();
  }

  public static SystemClockFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SystemClock2 newInstance() {
    return new SystemClock2();
  }

  /**
   * The holder class defers creating the factory until create first reads it.
   */
  public static final class InstanceHolder {
    public static final SystemClockFactory INSTANCE = new SystemClockFactory();

    public static SystemClockFactory getInstance() {
      return INSTANCE;
    }
  }
}
