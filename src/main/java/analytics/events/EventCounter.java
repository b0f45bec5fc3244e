package analytics.events;

import contracts.ApiMarkers.SamplerMarker;

import java.util.List;

@SamplerMarker
public interface EventCounter {
  /**
   * InMemoryEventCounter's drain resets each count to zero and omits zero counts.
   */
  List<DiscardedEvent> drain();
  void increment(EventKey eventKey, Long incrementValue);
}
