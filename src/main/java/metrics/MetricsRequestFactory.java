package metrics;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

@ApiStatus.Internal
public interface MetricsRequestFactory {
    /**
     * Maps one MetricsPayload, with all its buckets, to a single result.
     */
    @NotNull
    Xm.s_2 toRequest(@NotNull MetricsPayload metricsPayload);
}
