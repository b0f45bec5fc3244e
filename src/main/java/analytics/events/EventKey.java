/*
 * Immutable pair of category and action strings used as the key of a counter map.
 */
package analytics.events;

import org.jetbrains.annotations.ApiStatus;
import androidx.annotation.NonNull;

import java.util.Objects;

@ApiStatus.Internal
public final class EventKey {

  @NonNull
  public final String category;

  @NonNull
  public final String action;

  public EventKey(@NonNull final String category, @NonNull final String action) {
    this.category = category;
    this.action = action;
  }

  @NonNull
  public String getAction() {
    return action;
  }

  @NonNull
  public String getCategory() {
    return category;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EventKey)) {
      return false;
    }
    final EventKey otherKey = (EventKey)other;
    // Compares both strings by value, and hashCode hashes the same two fields, so keys built from
    // equal strings reach the same entry in a hash map.
    return Objects.equals(getCategory(), otherKey.getCategory()) &&
        Objects.equals(getAction(), otherKey.getAction());
  }

  @Override
  public int hashCode() {
    return Objects.hash(getCategory(), getAction());
  }
}
