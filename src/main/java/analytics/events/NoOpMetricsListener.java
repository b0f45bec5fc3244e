package analytics.events;

import core.EnvelopeItem;
import core.Envelope;
import core.EventAction;

import contracts.ApiMarkers.SamplerMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SamplerMarker
public final class NoOpMetricsListener implements MetricsListener {
  @Override
  @NonNull
  public Envelope transformRequest(@NonNull Envelope request) {
    // The same instance is returned, not a modified or new envelope.
    return request;
  }

  @Override
  public void onEventRecorded(@NonNull EventCategory envelopeId, @NonNull EventAction action) {}

  @Override
  public void onEventCountAdded(@NonNull EventCategory envelopeId, @NonNull EventAction action, long count) {}

  @Override
  public void onRequestSent(@NonNull EventCategory envelopeId, @Nullable Envelope analyticRequest) {}

  @Override
  public void onResponseReceived(@NonNull EventCategory envelopeId, @Nullable EnvelopeItem response) {}
}
