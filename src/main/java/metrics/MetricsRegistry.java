/*
 * Thread-safe registry that folds samples into GaugeMetric aggregates, grouped first by export key
 * and then by bucket key. It turns them into MetricSummary lists on request. Both add and
 * getSummaries lock the same outer map.
 */
package metrics;

import io.sentry.MeasurementUnit;
import io.sentry.metrics.MetricsHelper;
import io.sentry.protocol.MetricSummary;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@ApiStatus.Internal
public final class MetricsRegistry {
    @NotNull
    public final Map<String, Map<String, GaugeMetric>> metrics = new HashMap<>();

    public void add(@NotNull String bucketKey, @NotNull MetricType type, @NotNull String key, double value, @Nullable MeasurementUnit unit,
            @Nullable Map<String, String> tags) {
        // Computed before taking the lock, since it depends only on the arguments.
        String exportKey = MetricsHelper.getExportKey(type, key, unit);
        // Every read and write of the nested maps happens under this lock, which guards the inner
        // maps as well.
        synchronized (metrics) {
            Map<String, GaugeMetric> bucket = metrics.get(exportKey);
            if (bucket == null) {
                bucket = new HashMap<>();
                metrics.put(exportKey, bucket);
            }
            GaugeMetric gauge = bucket.get(bucketKey);
            if (gauge == null) {
                // The first sample creates the gauge with count 1 and keeps these tags. Later tags
                // for the same slot are ignored.
                bucket.put(bucketKey, new GaugeMetric(key, value, unit, tags));
            } else {
                // Example: samples 3 then 5 on one slot give min 3, max 5, sum 8 and count 2.
                gauge.update(value);
            }
        }
    }

    @NotNull
    public Map<String, List<MetricSummary>> getSummaries() {
        // A new map and new lists are built under the lock, so later adds do not change the
        // returned collections.
        Map<String, List<MetricSummary>> summaries = new HashMap<>();
        synchronized (metrics) {
            for (Map.Entry<String, Map<String, GaugeMetric>> entry : metrics.entrySet()) {
                String key = entry.getKey();
                Objects.requireNonNull(key);
                List<MetricSummary> list = new ArrayList<>();
                for (GaugeMetric gauge : entry.getValue().values()) {
                    // Each summary takes min, max, sum, count and tags. The last value is not
                    // carried over.
                    list.add(new MetricSummary(gauge.getMin(), gauge.getMax(), gauge.getSum(), gauge.getCount(), gauge.getTags()));
                }
                summaries.put(key, list);
            }
        }
        return summaries;
    }
}
