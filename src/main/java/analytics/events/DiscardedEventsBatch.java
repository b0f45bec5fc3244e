/*
 * Holds a timestamped batch of discarded-event counts and converts it to and from JSON through the
 * Sentry ObjectReader and ObjectWriter. The nested adapter walks the object key by key, keeps keys
 * it does not recognise in a map, and rejects input with no timestamp or no discarded events.
 * serialize writes the two known fields and then the kept extras, so unrecognised fields survive a
 * read-then-write round trip.
 */
package analytics.events;

import io.sentry.JsonSerializable;
import io.sentry.JsonUnknown;
import io.sentry.SentryLevel;
import io.sentry.ILogger;
import io.sentry.ObjectReader;
import io.sentry.ObjectWriter;
import io.sentry.DateUtils;
import io.sentry.JsonDeserializer;

import org.jetbrains.annotations.ApiStatus;
import io.sentry.clientreport.DiscardedEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ApiStatus.Internal
public final class DiscardedEventsBatch implements JsonUnknown, JsonSerializable {
  /**
   * Extra JSON fields kept by the adapter; null when the input had none, otherwise written back
   * after the known fields.
   */
  @Nullable
  public Map<String, Object> extras;

  @NonNull public final List<DiscardedEvent> discardedEvents;
  @NonNull public final Date timestamp;

  /**
   * Keeps the caller's Date and List references as given, so later changes to that list show up in
   * this batch and its output.
   */
  public DiscardedEventsBatch(@NonNull Date timestamp, @NonNull List<DiscardedEvent> discardedEvents) {
    this.timestamp = timestamp;
    this.discardedEvents = discardedEvents;
  }

  @Override
  @Nullable
  public Map<String, Object> getUnknown() {
    return extras;
  }

  @Override
  public void setUnknown(@Nullable Map<String, Object> extras) {
    this.extras = extras;
  }

  @NonNull
  public List<DiscardedEvent> getDiscardedEvents() {
    return discardedEvents;
  }

  @NonNull
  public Date getTimestamp() {
    return timestamp;
  }

  /**
   * Field names shared by the adapter and serialize; changing one alters the format in both
   * directions.
   */
  public static final class Keys {
    public static final String TIMESTAMP_KEY = "timestamp";
    public static final String DISCARDED_EVENTS_KEY = "discarded_events";
  }

  public static final class DiscardedEventsBatchAdapter implements JsonDeserializer<DiscardedEventsBatch> {

    /**
     * Logs at ERROR and returns the exception instead of throwing it, so the caller writes throw
     * missingFieldError(...) and the branch visibly ends.
     */
    private Exception missingFieldError(final String missingKey, final ILogger logger) {
      final String message = "Missing required field \"" + missingKey + "\"";
      final IllegalStateException e = new IllegalStateException(message);
      logger.log(SentryLevel.ERROR, message, e);
      return e;
    }

    @Override
    @NonNull
    public DiscardedEventsBatch deserialize(@NonNull final ObjectReader reader, @NonNull final ILogger logger) throws Exception {
      Date timestamp = null;
      // Starts empty so the array can be merged with addAll; a missing key and an empty array both
      // leave it empty and fail the check below.
      List<DiscardedEvent> discardedEvents = new ArrayList<>();

      reader.beginObject();

      HashMap<String, Object> unknownMap = null;
      while (reader.peek() == JsonToken.NAME) {
        final String name = reader.nextName();
        switch (name) {
          case Keys.TIMESTAMP_KEY:
            // A repeated timestamp key overwrites the earlier value, while a repeated
            // discarded_events key appends its entries.
            timestamp = reader.nextDateOrNull(logger);
            break;
          case Keys.DISCARDED_EVENTS_KEY:
            discardedEvents.addAll(reader.nextListOrNull(logger, new DiscardedEvent.Deserializer()));
            break;
          default:
            if (unknownMap == null) {
              unknownMap = new HashMap<>();
            }
            reader.nextUnknown(logger, unknownMap, name);
            break;
        }
      }

      reader.endObject();

      if (timestamp == null) {
        throw missingFieldError(Keys.TIMESTAMP_KEY, logger);
      }
      if (discardedEvents.isEmpty()) {
        throw missingFieldError(Keys.DISCARDED_EVENTS_KEY, logger);
      }

      DiscardedEventsBatch fact = new DiscardedEventsBatch(timestamp, discardedEvents);

      fact.setUnknown(unknownMap);

      return fact;
    }
  }
  @Override
  public void serialize(@NonNull final ObjectWriter writer, @NonNull final ILogger logger) throws IOException {
    writer.beginObject();
    writer.name(Keys.TIMESTAMP_KEY).value(DateUtils.getTimestamp(timestamp));
    writer.name(Keys.DISCARDED_EVENTS_KEY).value(logger, discardedEvents);
    final Map<String, Object> unknown = extras;

    if (unknown != null) {
      for (final Object key : unknown.keySet()) {
        final Object value = extras.get(key);
        writer.name((String) key).value(logger, value);
      }
    }

    writer.endObject();
  }
}
