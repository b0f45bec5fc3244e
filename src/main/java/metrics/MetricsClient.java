package metrics;

import Km.I0_2;
import Km.Q2_2;
import Km.b0_2;
import Km.m0_2;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

/**
 * Every record call takes the given timestamp or the current time, merges in the context's global
 * tags, and hands the value to the sender together with the current registry.
 */
public final class MetricsClient {

    @NotNull
    public final ClientContext context;

    public MetricsClient(@NotNull ClientContext context) {
        this.context = context;
    }

    public void histogram(@NotNull String key, double value) {
        histogram(key, value, null, null, null);
    }

    public void histogram(@NotNull String key, double value, @Nullable I0_2 unit) {
        histogram(key, value, unit, null, null);
    }

    public void histogram(@NotNull String key, double value, @Nullable I0_2 unit, @Nullable Map<String, String> tags) {
        histogram(key, value, unit, tags, null);
    }

    public void histogram(@NotNull String key, double value, @Nullable I0_2 unit, @Nullable Map<String, String> tags, @Nullable Long timestamp) {
        // Milliseconds since the epoch. A null timestamp means now.
        long time = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
        Map<String, String> mergedTags = MetricsUtils.mergeTags(tags, context.globalTags());
        // space() may return null. It is passed on unchanged.
        MetricsRegistry registry = context.space();
        context.sender().Q2(key, value, unit, mergedTags, time, registry);
    }

    public void gauge(@NotNull String key, double value) {
        gauge(key, value, null, null, null);
    }

    public void gauge(@NotNull String key, double value, @Nullable I0_2 unit) {
        gauge(key, value, unit, null, null);
    }

    public void gauge(@NotNull String key, double value, @Nullable I0_2 unit, @Nullable Map<String, String> tags) {
        gauge(key, value, unit, tags, null);
    }

    public void gauge(@NotNull String key, double value, @Nullable I0_2 unit, @Nullable Map<String, String> tags, @Nullable Long timestamp) {
        long time = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
        Map<String, String> mergedTags = MetricsUtils.mergeTags(tags, context.globalTags());
        MetricsRegistry registry = context.space();
        context.sender().Q0(key, value, unit, mergedTags, time, registry);
    }

    public void increment(@NotNull String key) {
        // With no value given, increments by 1.0.
        increment(key, 1.0, null, null, null);
    }

    public void increment(@NotNull String key, double value) {
        increment(key, value, null, null, null);
    }

    public void increment(@NotNull String key, double value, @Nullable I0_2 unit) {
        increment(key, value, unit, null, null);
    }

    public void increment(@NotNull String key, double value, @Nullable I0_2 unit, @Nullable Map<String, String> tags) {
        increment(key, value, unit, tags, null);
    }

    public void increment(@NotNull String key, double value, @Nullable I0_2 unit, @Nullable Map<String, String> tags, @Nullable Long timestamp) {
        long time = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
        Map<String, String> mergedTags = MetricsUtils.mergeTags(tags, context.globalTags());
        MetricsRegistry registry = context.space();
        context.sender().i0(key, value, unit, mergedTags, time, registry);
    }

    /**
     * Integer and String set overloads go to different sender methods.
     */
    public void set(@NotNull String key, int value) {
        set(key, value, null, null, null);
    }

    public void set(@NotNull String key, int value, @Nullable I0_2 unit) {
        set(key, value, unit, null, null);
    }

    public void set(@NotNull String key, int value, @Nullable I0_2 unit, @Nullable Map<String, String> tags) {
        set(key, value, unit, tags, null);
    }

    public void set(@NotNull String key, int value, @Nullable I0_2 unit, @Nullable Map<String, String> tags, @Nullable Long timestamp) {
        long time = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
        Map<String, String> mergedTags = MetricsUtils.mergeTags(tags, context.globalTags());
        MetricsRegistry registry = context.space();
        context.sender().X2(key, value, unit, mergedTags, time, registry);
    }

    public void set(@NotNull String key, @NotNull String value) {
        set(key, value, null, null, null);
    }

    public void set(@NotNull String key, @NotNull String value, @Nullable I0_2 unit) {
        set(key, value, unit, null, null);
    }

    public void set(@NotNull String key, @NotNull String value, @Nullable I0_2 unit, @Nullable Map<String, String> tags) {
        set(key, value, unit, tags, null);
    }

    public void set(@NotNull String key, @NotNull String value, @Nullable I0_2 unit, @Nullable Map<String, String> tags, @Nullable Long timestamp) {
        long time = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
        Map<String, String> mergedTags = MetricsUtils.mergeTags(tags, context.globalTags());
        MetricsRegistry registry = context.space();
        context.sender().H4(key, value, unit, mergedTags, time, registry);
    }

    public void time(@NotNull String key, @NotNull Runnable block) {
        time(key, block, null, null);
    }

    public void time(@NotNull String key, @NotNull Runnable block, @NotNull I0_2.b_2 unit) {
        time(key, block, unit, null);
    }

    // Runs the block and records its duration, measured by a span when one is available.
    public void time(@NotNull String key, @NotNull Runnable block, @Nullable I0_2.b_2 unit, @Nullable Map<String, String> tags) {
        // Unit defaults to seconds.
        I0_2.b_2 durationUnit = unit == null ? I0_2.b_2.SECOND : unit;
        Map<String, String> mergedTags = MetricsUtils.mergeTags(tags, context.globalTags());
        // timer may return null. In that case the duration comes from System.nanoTime and the
        // registry from context.space().
        m0_2 span = context.timer("metric.timing", key);
        // With a span, the value is recorded into the span's registry instead of the context's.
        MetricsRegistry registry = span != null ? span.d() : context.space();
        // Only the call-site tags go onto the span; global tags do not.
        if (span != null && tags != null) {
            for (Map.Entry<String, String> entry : tags.entrySet()) {
                span.a(entry.getKey(), entry.getValue());
            }
        }
        // Taken before the block runs, so the metric carries the start time.
        long timestamp = System.currentTimeMillis();
        long startNanos = System.nanoTime();
        // The finally block records the duration even when the block throws. The exception still
        // propagates.
        try {
            block.run();
        } finally {
            long elapsed;
            if (span != null) {
                // Called before reading the duration from the span.
                span.k();
                elapsed = (span.L() != null ? span.L() : new Q2_2()).b(span.Q());
            } else {
                elapsed = System.nanoTime() - startNanos;
            }
            // The raw elapsed count is converted into the chosen unit.
            double value = MetricsUtils.convertNanos(durationUnit, elapsed);
            // Goes through the same sender method as histogram, so timings are stored like
            // histogram values.
            context.sender().Q2(key, value, durationUnit, mergedTags, timestamp, registry);
        }
    }

    @ApiStatus.Internal
    public interface ClientContext {
        @Nullable
        m0_2 timer(@NotNull String operation, @NotNull String description);

        @NotNull
        b0_2 sender();

        @Nullable
        MetricsRegistry space();

        @NotNull
        Map<String, String> globalTags();
    }
}
