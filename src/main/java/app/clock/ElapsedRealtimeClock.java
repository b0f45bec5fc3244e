/*
 * Clock backed by SystemClock.elapsedRealtime, which counts milliseconds since boot, including
 * deep sleep, and ignores wall-clock changes.
 */
package app.clock;

import androidx.compose.runtime.internal.StabilityInferred;

import android.os.SystemClock;

import javax.inject.Inject;

@StabilityInferred(parameters = 1)
public final class ElapsedRealtimeClock implements Clock {

  @Inject
  public ElapsedRealtimeClock() {
  }

  @Override
  public long elapsedMillis() {
    return SystemClock.elapsedRealtime();
  }
}
