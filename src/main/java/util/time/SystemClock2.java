/*
 * Injectable wall clock whose now returns milliseconds since the Unix epoch from
 * System.currentTimeMillis.
 */
package util.time;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

@StabilityInferred(parameters = 1)
public final class SystemClock2 {
    public static final int SERIAL_VERSION = 0;

    @Inject
    public SystemClock2() {
    }

    public final long now() {
        return System.currentTimeMillis();
    }
}
