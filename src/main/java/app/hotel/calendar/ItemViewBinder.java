package app.hotel.calendar;

import android.view.View;

import app.calendar.CalendarMonth;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for creating view holders for BindableItems.
 */
public interface ItemViewBinder<T extends ViewContainer> {
  /**
   * Creates a BindableItem from the given view.
   */
  @NotNull
  T createItem(@NotNull View view);

  /**
   * Binds the given month to the BindableItem.
   */
  void bindItem(@NotNull T holder, @NotNull CalendarMonth month);
}
