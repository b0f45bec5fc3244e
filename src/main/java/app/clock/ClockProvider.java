/*
 * Dagger factory whose get builds a new ElapsedRealtimeClock on every call. create always returns
 * one shared factory, which lives in a nested holder class that the JVM initializes lazily on
 * first access.
 */
package app.clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClockProvider implements Factory<ElapsedRealtimeClock> {

  @Override
  public ElapsedRealtimeClock get() {
    return newClock();
  }

  public static ClockProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static ElapsedRealtimeClock newClock() {
    return new ElapsedRealtimeClock();
  }

  public static final class InstanceHolder {
    public static final ClockProvider INSTANCE = new ClockProvider();
  }
}
