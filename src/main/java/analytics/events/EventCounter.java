/*
 * Contract for per-key counters: increment adds to a key's count, and drain returns the counts
 * accumulated so far.
 */
package analytics.events;

import org.jetbrains.annotations.ApiStatus;
import io.sentry.clientreport.DiscardedEvent;

import java.util.List;

@ApiStatus.Internal
public interface EventCounter {
  List<DiscardedEvent> drain();
  void increment(EventKey eventKey, Long incrementValue);
}
