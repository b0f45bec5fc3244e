/*
 * Distribution metric that keeps every recorded value in arrival order. The constructor's value is
 * the first entry, and each update appends another.
 */
package metrics;

import io.sentry.MeasurementUnit;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@ApiStatus.Internal
public final class DistributionMetric extends Metric {

    /**
     * The list grows by one per update and is never trimmed. Duplicates are kept, so size counts
     * recordings rather than distinct values.
     */
    public final List<Double> values = new ArrayList<>();

    public DistributionMetric(@NotNull String str, double d, @Nullable MeasurementUnit unit, @Nullable Map<String, String> map) {
        super(MetricType.Distribution, str, unit, map);
        this.values.add(Double.valueOf(d));
    }

    @Override // metrics.Metric
    public int size() {
        return this.values.size();
    }

    @Override // metrics.Metric
    public void update(double d) {
        this.values.add(Double.valueOf(d));
    }

    @Override // metrics.Metric
    @NotNull
    public Iterable<?> getValues() {
        // Returns the live list itself, not a copy, so later updates show up in an Iterable
        // already handed out.
        return this.values;
    }
}
