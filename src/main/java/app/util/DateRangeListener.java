/*
 * Callback receiving a start and an end Date, both declared non-null.
 */
package app.util;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface DateRangeListener {
  void onDateRangeChanged(@NotNull Date rangeStart, @NotNull Date rangeEnd);
}
