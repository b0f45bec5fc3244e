/*
 * Serializes timestamp-keyed buckets of metrics into one UTF-8 byte array by handing each bucket's
 * metrics to MetricsHelper.encodeMetrics in turn.
 */
package metrics;

import io.sentry.metrics.MetricsHelper;
import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.TestOnly;

import java.nio.charset.Charset;
import java.util.Map;

@ApiStatus.Internal
public final class MetricsPayload {
    /**
     * Resolved once and used for every encode call.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Maps a bucket timestamp to that bucket's metrics, keyed by string. The map is stored as
     * given, without a copy.
     */
    public final Map<Long, Map<String, Metric>> buckets;

    public MetricsPayload(@NotNull Map<Long, Map<String, Metric>> buckets) {
        this.buckets = buckets;
    }

    // Encodes every bucket, keyed by its timestamp, into a single UTF-8 payload.
    public byte[] encode() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<Long, Map<String, Metric>> entry : buckets.entrySet()) {
            // Buckets are written in the map's own iteration order, all into one shared builder.
            // An empty map yields an empty array.
            MetricsHelper.encodeMetrics(entry.getKey().longValue(), entry.getValue().values(), builder);
        }
        return builder.toString().getBytes(UTF8);
    }

    @TestOnly
    public Map<Long, Map<String, Metric>> getBuckets() {
        return buckets;
    }
}
