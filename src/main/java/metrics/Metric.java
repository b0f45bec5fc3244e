/*
 * Abstract base for metric kinds. It holds the immutable type, name, unit and tags. Subclasses
 * decide how update folds a new value in, how many values getValues yields, and what size reports.
 */
package metrics;

import io.sentry.MeasurementUnit;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

@ApiStatus.Internal
public abstract class Metric {
    /**
     * Number of entries the subclass's getValues yields: 1 for a counter, 5 for a gauge, and one
     * per recording for a distribution.
     */
    public abstract int size();

    /**
     * Folds a new sample into the subclass's state, whose meaning differs per kind.
     */
    public abstract void update(double d);

    @NotNull
    public final String name;
    /**
     * Despite its name, this holds the MeasurementUnit passed to the constructor and may be null.
     */
    @Nullable
    public final MeasurementUnit options;
    /**
     * Kept as the given reference without copying, so changes to the caller's map are visible
     * here.
     */
    @Nullable
    public final Map<String, String> tags;
    @NotNull
    public final MetricType type;

    public Metric(@NotNull MetricType metricType, @NotNull String str, @Nullable MeasurementUnit unit, @Nullable Map<String, String> map) {
        this.type = metricType;
        this.name = str;
        this.options = unit;
        this.tags = map;
    }

    @NotNull
    public String getName() {
        return this.name;
    }

    @Nullable
    public Map<String, String> getTags() {
        return this.tags;
    }

    @NotNull
    public MetricType getType() {
        return this.type;
    }

    @Nullable
    public MeasurementUnit getOptions() {
        return this.options;
    }

    /**
     * Values in the subclass's fixed order, which serialization depends on.
     */
    @NotNull
    public abstract Iterable<?> getValues();
}
