/*
 * Callback contract for event metrics: transformRequest returns the envelope to send in place of
 * the given one, and the on* hooks report recorded events, added counts, sent requests and
 * received responses, each tagged with a DiscardReason.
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
public interface MetricsListener {

  @NonNull
  SentryEnvelope transformRequest(@NonNull SentryEnvelope request);

  void onEventRecorded(@NonNull final DiscardReason envelopeId, @NonNull final DataCategory action);

  void onEventCountAdded(@NonNull final DiscardReason envelopeId, @NonNull final DataCategory action, final long count);

  void onRequestSent(@NonNull final DiscardReason envelopeId, @Nullable final SentryEnvelope analyticRequest);

  void onResponseReceived(@NonNull final DiscardReason envelopeId, @Nullable final SentryEnvelopeItem response);

}
