/*
 * Contract that turns a MetricsPayload into a request and returns its SentryId.
 */
package metrics;

import io.sentry.protocol.SentryId;
import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

@ApiStatus.Internal
public interface MetricsRequestFactory {
    @NotNull
    SentryId toRequest(@NotNull MetricsPayload metricsPayload);
}
