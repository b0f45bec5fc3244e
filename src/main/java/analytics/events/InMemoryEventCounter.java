/*
 * Keeps one AtomicLong per pair of DiscardReason and DataCategory in a map built lazily on first
 * use. increment adds to one pair's counter, and drain reads and zeroes every counter.
 */
package analytics.events;

import io.sentry.DataCategory;
import io.sentry.clientreport.DiscardReason;
import io.sentry.clientreport.DiscardedEvent;

import org.jetbrains.annotations.ApiStatus;
import androidx.annotation.NonNull;

import io.sentry.util.LazyEvaluator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@ApiStatus.Internal
public final class InMemoryEventCounter implements EventCounter {

  @NonNull
  public final LazyEvaluator<Map<EventKey, AtomicLong>> counters;

  public InMemoryEventCounter() {
    counters = new LazyEvaluator<>(InMemoryEventCounter::createCounterMap);
  }

  /**
   * Fixes the key set: every reason crossed with every category, each starting at zero and wrapped
   * unmodifiable, so 3 reasons and 4 categories would give 12 counters.
   */
  public static Map<EventKey, AtomicLong> createCounterMap() {
    final Map<EventKey, AtomicLong> tempCreatedMap = new ConcurrentHashMap<>();
    for (DiscardReason category : DiscardReason.values()) {
      for (final DataCategory action : DataCategory.values()) {
        tempCreatedMap.put(new EventKey(category.getReason(), action.getCategory()), new AtomicLong(0));
      }
    }

    return Collections.unmodifiableMap(tempCreatedMap);
  }

  @Override
  public List<DiscardedEvent> drain() {
    final List<DiscardedEvent> drainedCounts = new ArrayList<>();
    for (Map.Entry<EventKey, AtomicLong> countEntries : counters.getValue().entrySet()) {
      // getAndSet(0) reads and clears in one atomic step, so a concurrent increment lands in this
      // drain or the next; zero counts are left out.
      final Long value = countEntries.getValue().getAndSet(0);
      if (value > 0) {
        drainedCounts.add(new DiscardedEvent(countEntries.getKey().getCategory(), countEntries.getKey().getAction(), value));
      }
    }
    return drainedCounts;
  }

  @Override
  public void increment(EventKey eventKey, Long count) {
    // A key outside the pre-built set yields null, and its count is dropped.
    final AtomicLong currentCount = counters.getValue().get(eventKey);
    if (currentCount != null) {
      currentCount.addAndGet(count);
    }
  }


}
