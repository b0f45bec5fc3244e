/*
 * Enumerates the four metric kinds, each paired with a one-letter code.
 */
package metrics;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

@ApiStatus.Internal
public enum MetricType {
    Counter("c"),
    Gauge("g"),
    Distribution("d"),
    Set("s");

    @NotNull
    public final String code;

    MetricType(@NotNull String str) {
        this.code = str;
    }

    /**
     * Builds a new array on each call, in declaration order, so a caller can change it without
     * affecting others.
     */
    public static MetricType[] allTypes() {
        return new MetricType[]{Counter, Gauge, Distribution, Set};
    }
}
