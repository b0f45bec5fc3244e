package analytics.events;

import core.EnvelopeItem;
import core.Envelope;
import core.EventAction;

import contracts.ApiMarkers.SamplerMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SamplerMarker
public interface MetricsListener {

  /**
   * Returns the envelope to use. NoOpMetricsListener returns its argument unchanged.
   */
  @NonNull
  Envelope transformRequest(@NonNull Envelope request);

  void onEventRecorded(@NonNull final EventCategory envelopeId, @NonNull final EventAction action);

  void onEventCountAdded(@NonNull final EventCategory envelopeId, @NonNull final EventAction action, final long count);

  /**
   * The envelope may be null, and the response in onResponseReceived may be null too.
   */
  void onRequestSent(@NonNull final EventCategory envelopeId, @Nullable final Envelope analyticRequest);

  void onResponseReceived(@NonNull final EventCategory envelopeId, @Nullable final EnvelopeItem response);

}
