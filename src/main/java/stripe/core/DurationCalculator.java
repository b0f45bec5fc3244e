/*
 * Contract for turning int timestamps into long durations, either between two points or for one
 * point.
 */
package stripe.core;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface DurationCalculator {

    long durationBetween(int earlierTimestamp, int laterTimestamp);

    long durationOf(int timestamp);
}
