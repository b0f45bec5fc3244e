package app.util;

import app.currency.CurrencyItem;

import org.jetbrains.annotations.NotNull;

public interface ResultListener {
  /**
   * The item is annotated NotNull; callers must not pass null.
   */
  void onResult(@NotNull CurrencyItem item);
}
