package analytics.events;

import core.EventAction;

import contracts.ApiMarkers.SamplerMarker;
import androidx.annotation.NonNull;

import util.LazyValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@SamplerMarker
public final class InMemoryEventCounter implements EventCounter {

  @NonNull
  public final LazyValue<Map<EventKey, AtomicLong>> counters;

  public InMemoryEventCounter() {
    counters = new LazyValue<>(InMemoryEventCounter::createCounterMap);
  }

  /**
   * One zero counter per category/action pair is created. The map is unmodifiable, so no other
   * keys ever exist.
   */
  public static Map<EventKey, AtomicLong> createCounterMap() {
    final Map<EventKey, AtomicLong> tempCreatedMap = new ConcurrentHashMap<>();
    for (EventCategory category : EventCategory.values()) {
      for (final EventAction action : EventAction.values()) {
        tempCreatedMap.put(new EventKey(category.getName(), action.getName()), new AtomicLong(0));
      }
    }

    return Collections.unmodifiableMap(tempCreatedMap);
  }

  @Override
  public List<DiscardedEvent> drain() {
    final List<DiscardedEvent> drainedCounts = new ArrayList<>();
    for (Map.Entry<EventKey, AtomicLong> countEntries : counters.getValue().entrySet()) {
      // getAndSet(0) reads and clears in one atomic step. An increment racing with drain lands in
      // this drain or the next, never lost.
      final Long value = countEntries.getValue().getAndSet(0);
      // Zero counts are skipped, so an idle counter drains to an empty list.
      if (value > 0) {
        drainedCounts.add(new DiscardedEvent(countEntries.getKey().getCategory(), countEntries.getKey().getAction(), value));
      }
    }
    return drainedCounts;
  }

  @Override
  public void increment(EventKey eventKey, Long count) {
    final AtomicLong currentCount = counters.getValue().get(eventKey);
    // Keys outside the pre-filled pairs find no counter and are dropped silently.
    if (currentCount != null) {
      currentCount.addAndGet(count);
    }
  }


}
