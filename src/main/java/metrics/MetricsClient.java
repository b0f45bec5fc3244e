/*
 * Front end for recording metrics. Every recording merges per-call tags with the context's global
 * tags and picks a timestamp, defaulting to the current wall-clock millis. It then forwards to the
 * context's sender aggregator along with the registry from space. Shorter overloads pass null for
 * unit, tags and timestamp and end in the full form, which alone does the work.
 */
package metrics;

import io.sentry.MeasurementUnit;
import io.sentry.SentryNanotimeDate;
import io.sentry.IMetricsAggregator;
import io.sentry.ISpan;
import io.sentry.metrics.MetricsHelper;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public final class MetricsClient {

    @NotNull
    public final ClientContext context;

    public MetricsClient(@NotNull ClientContext context) {
        this.context = context;
    }

    /**
     * Histogram recordings are sent as distribution metrics.
     */
    public void histogram(@NotNull String key, double value) {
        histogram(key, value, null, null, null);
    }

    public void histogram(@NotNull String key, double value, @Nullable MeasurementUnit unit) {
        histogram(key, value, unit, null, null);
    }

    public void histogram(@NotNull String key, double value, @Nullable MeasurementUnit unit, @Nullable Map<String, String> tags) {
        histogram(key, value, unit, tags, null);
    }

    public void histogram(@NotNull String key, double value, @Nullable MeasurementUnit unit, @Nullable Map<String, String> tags, @Nullable Long timestamp) {
        // A caller-supplied timestamp wins. Otherwise the current time in milliseconds is used.
        long time = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
        // Per-call tags are merged with the global tags on every call, including when tags is
        // null.
        Map<String, String> mergedTags = MetricsHelper.mergeTags(tags, context.globalTags());
        // May be null, and is passed on to the sender unchanged.
        MetricsRegistry registry = context.space();
        context.sender().distribution(key, value, unit, mergedTags, time, registry);
    }

    public void gauge(@NotNull String key, double value) {
        gauge(key, value, null, null, null);
    }

    public void gauge(@NotNull String key, double value, @Nullable MeasurementUnit unit) {
        gauge(key, value, unit, null, null);
    }

    public void gauge(@NotNull String key, double value, @Nullable MeasurementUnit unit, @Nullable Map<String, String> tags) {
        gauge(key, value, unit, tags, null);
    }

    public void gauge(@NotNull String key, double value, @Nullable MeasurementUnit unit, @Nullable Map<String, String> tags, @Nullable Long timestamp) {
        long time = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
        Map<String, String> mergedTags = MetricsHelper.mergeTags(tags, context.globalTags());
        MetricsRegistry registry = context.space();
        context.sender().gauge(key, value, unit, mergedTags, time, registry);
    }

    public void increment(@NotNull String key) {
        // A bare increment counts by 1.0.
        increment(key, 1.0, null, null, null);
    }

    public void increment(@NotNull String key, double value) {
        increment(key, value, null, null, null);
    }

    public void increment(@NotNull String key, double value, @Nullable MeasurementUnit unit) {
        increment(key, value, unit, null, null);
    }

    public void increment(@NotNull String key, double value, @Nullable MeasurementUnit unit, @Nullable Map<String, String> tags) {
        increment(key, value, unit, tags, null);
    }

    public void increment(@NotNull String key, double value, @Nullable MeasurementUnit unit, @Nullable Map<String, String> tags, @Nullable Long timestamp) {
        long time = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
        Map<String, String> mergedTags = MetricsHelper.mergeTags(tags, context.globalTags());
        MetricsRegistry registry = context.space();
        context.sender().increment(key, value, unit, mergedTags, time, registry);
    }

    public void set(@NotNull String key, int value) {
        set(key, value, null, null, null);
    }

    public void set(@NotNull String key, int value, @Nullable MeasurementUnit unit) {
        set(key, value, unit, null, null);
    }

    public void set(@NotNull String key, int value, @Nullable MeasurementUnit unit, @Nullable Map<String, String> tags) {
        set(key, value, unit, tags, null);
    }

    /**
     * An int member for set-type metrics, sent through the same merge and timestamp path as the
     * other kinds.
     */
    public void set(@NotNull String key, int value, @Nullable MeasurementUnit unit, @Nullable Map<String, String> tags, @Nullable Long timestamp) {
        long time = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
        Map<String, String> mergedTags = MetricsHelper.mergeTags(tags, context.globalTags());
        MetricsRegistry registry = context.space();
        context.sender().set(key, value, unit, mergedTags, time, registry);
    }

    public void set(@NotNull String key, @NotNull String value) {
        set(key, value, null, null, null);
    }

    public void set(@NotNull String key, @NotNull String value, @Nullable MeasurementUnit unit) {
        set(key, value, unit, null, null);
    }

    public void set(@NotNull String key, @NotNull String value, @Nullable MeasurementUnit unit, @Nullable Map<String, String> tags) {
        set(key, value, unit, tags, null);
    }

    /**
     * The String overload sends its value to the sender's own String set method.
     */
    public void set(@NotNull String key, @NotNull String value, @Nullable MeasurementUnit unit, @Nullable Map<String, String> tags, @Nullable Long timestamp) {
        long time = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
        Map<String, String> mergedTags = MetricsHelper.mergeTags(tags, context.globalTags());
        MetricsRegistry registry = context.space();
        context.sender().set(key, value, unit, mergedTags, time, registry);
    }

    public void time(@NotNull String key, @NotNull Runnable block) {
        // Without a unit, timings are reported in seconds.
        time(key, block, null, null);
    }

    public void time(@NotNull String key, @NotNull Runnable block, @NotNull MeasurementUnit.Duration unit) {
        time(key, block, unit, null);
    }

    // Runs the block and records its duration, measured by a span when one is available.
    public void time(@NotNull String key, @NotNull Runnable block, @Nullable MeasurementUnit.Duration unit, @Nullable Map<String, String> tags) {
        // The unit decides how the elapsed nanoseconds are converted before sending.
        MeasurementUnit.Duration durationUnit = unit == null ? MeasurementUnit.Duration.SECOND : unit;
        Map<String, String> mergedTags = MetricsHelper.mergeTags(tags, context.globalTags());
        // A span is opened for the block under the operation name metric.timing, with the key as
        // its description. It may be null.
        ISpan span = context.timer("metric.timing", key);
        // With a span, the value goes to the span's local aggregator, otherwise to the context's
        // registry.
        MetricsRegistry registry = span != null ? span.getLocalMetricsAggregator() : context.space();
        // Only the caller's tags are copied onto the span. Global tags reach the metric but not
        // the span.
        if (span != null && tags != null) {
            for (Map.Entry<String, String> entry : tags.entrySet()) {
                span.setTag(entry.getKey(), entry.getValue());
            }
        }
        // The timestamp is taken before the block runs, so the metric is dated at the block's
        // start.
        long timestamp = System.currentTimeMillis();
        long startNanos = System.nanoTime();
        try {
            block.run();
        } finally {
            long elapsed;
            if (span != null) {
                span.finish();
                // Elapsed time comes from the span's start to its finish date. If the finish date
                // is null, the span's start is measured against a new date taken now.
                elapsed = (span.getFinishDate() != null ? span.getFinishDate() : new SentryNanotimeDate()).diff(span.getStartDate());
            } else {
                // Without a span, a monotonic nanoTime difference is used instead.
                elapsed = System.nanoTime() - startNanos;
            }
            // Example: 1,500,000,000 ns with the default unit becomes 1.5 seconds.
            double value = MetricsHelper.convertNanosTo(durationUnit, elapsed);
            context.sender().distribution(key, value, durationUnit, mergedTags, timestamp, registry);
        }
    }

    /**
     * Supplies MetricsClient with its collaborators. The client calls it afresh on every
     * recording.
     */
    @ApiStatus.Internal
    public interface ClientContext {
        /**
         * Returns a started span for the operation, or null, which makes time fall back to
         * nanoTime.
         */
        @Nullable
        ISpan timer(@NotNull String operation, @NotNull String description);

        @NotNull
        IMetricsAggregator sender();

        /**
         * May be null, and is passed through to the sender as is.
         */
        @Nullable
        MetricsRegistry space();

        /**
         * Merged with each call's own tags.
         */
        @NotNull
        Map<String, String> globalTags();
    }
}
