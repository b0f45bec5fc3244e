/*
 * Gauge metric that folds every recorded value into five aggregates: last, min, max, sum and
 * count. The constructor seeds all of them from the first value, and each update refreshes them.
 */
package metrics;

import io.sentry.MeasurementUnit;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;
import java.util.Map;

@ApiStatus.Internal
public final class GaugeMetric extends Metric {
    private int count;
    private double last;
    private double max;
    private double min;
    private double sum;

    public GaugeMetric(@NotNull String str, double d, @Nullable MeasurementUnit unit, @Nullable Map<String, String> map) {
        super(MetricType.Gauge, str, unit, map);
        this.last = d;
        this.min = d;
        this.max = d;
        this.sum = d;
        // Count starts at 1 because the constructor value is the first sample.
        this.count = 1;
    }

    @Override // metrics.Metric
    public int size() {
        // Fixed at 5, matching the five entries that getValues returns.
        return 5;
    }

    @Override // metrics.Metric
    public void update(double d) {
        this.last = d;
        // Example: created with 4, then updated with 1 and 7, it ends with last 7, min 1, max 7,
        // sum 12 and count 3.
        this.min = Math.min(this.min, d);
        this.max = Math.max(this.max, d);
        this.sum += d;
        this.count++;
    }

    @Override // metrics.Metric
    @NotNull
    public Iterable<?> getValues() {
        // Order is last, min, max, sum, count. The first four are Doubles and count is an Integer.
        return Arrays.asList(Double.valueOf(this.last), Double.valueOf(this.min), Double.valueOf(this.max), Double.valueOf(this.sum), Integer.valueOf(this.count));
    }

    public int getCount() {
        return this.count;
    }

    public double getLast() {
        return this.last;
    }

    public double getMax() {
        return this.max;
    }

    public double getMin() {
        return this.min;
    }

    public double getSum() {
        return this.sum;
    }
}
