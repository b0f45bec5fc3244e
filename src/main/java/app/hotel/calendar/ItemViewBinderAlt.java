package app.hotel.calendar;

import android.view.View;

import app.calendar.CalendarDay;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for creating view holders for BindableItems.
 */
public interface ItemViewBinderAlt<T extends ViewContainer> {
  /**
   * Creates a BindableItem from the given view.
   */
  @NotNull
  T createItem(@NotNull View view);

  /**
   * Binds the given day to the BindableItem.
   */
  void bindItem(@NotNull T holder, @NotNull CalendarDay day);
}
