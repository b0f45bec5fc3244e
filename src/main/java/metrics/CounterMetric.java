/*
 * Counter metric holding a single running double. The constructor sets the starting value, each
 * update adds to it, and getValues exposes it as a one-element list.
 */
package metrics;

import io.sentry.MeasurementUnit;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.Map;

@ApiStatus.Internal
public final class CounterMetric extends Metric {
    private double value;

    public CounterMetric(@NotNull String str, double d, @Nullable MeasurementUnit unit, @Nullable Map<String, String> map) {
        super(MetricType.Counter, str, unit, map);
        this.value = d;
    }

    @Override // metrics.Metric
    public int size() {
        return 1;
    }

    @Override // metrics.Metric
    public void update(double d) {
        // Values accumulate with no bound check. For example, starting at 2.0 and then updating
        // with 3.0 and -1.0 leaves 4.0.
        this.value += d;
    }

    @Override // metrics.Metric
    @NotNull
    public Iterable<?> getValues() {
        // A fresh singleton list is built on each call, holding the value as it was at that
        // moment.
        return Collections.singletonList(Double.valueOf(this.value));
    }

    public double getValue() {
        return this.value;
    }
}
