/*
 * getPlaceholder concatenates three calls to getEmpty, so it returns getEmpty's result repeated
 * three times.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public final class PlaceholderStrings {

  @NotNull
  public static final String getPlaceholder() {
    return getEmpty()
        + getEmpty()
        + getEmpty();
  }

  @NotNull
  public static final String getEmpty() {
    return "";
  }
}
