/*
 * MetricsListener that changes nothing: transformRequest returns its argument and every callback
 * has an empty body, so it can be passed wherever a listener is required with no effect on
 * requests or counts.
 */
package analytics.events;

import io.sentry.SentryEnvelopeItem;
import io.sentry.SentryEnvelope;
import io.sentry.DataCategory;
import io.sentry.clientreport.DiscardReason;

import org.jetbrains.annotations.ApiStatus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ApiStatus.Internal
public final class NoOpMetricsListener implements MetricsListener {
  @Override
  @NonNull
  public SentryEnvelope transformRequest(@NonNull SentryEnvelope request) {
    // Returns the same envelope instance, leaving the request exactly as it was built.
    return request;
  }

  @Override
  public void onEventRecorded(@NonNull DiscardReason envelopeId, @NonNull DataCategory action) {}

  @Override
  public void onEventCountAdded(@NonNull DiscardReason envelopeId, @NonNull DataCategory action, long count) {}

  @Override
  public void onRequestSent(@NonNull DiscardReason envelopeId, @Nullable SentryEnvelope analyticRequest) {}

  @Override
  public void onResponseReceived(@NonNull DiscardReason envelopeId, @Nullable SentryEnvelopeItem response) {}
}
