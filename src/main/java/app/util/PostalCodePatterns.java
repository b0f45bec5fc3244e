/*
 * Holds regex strings for postal codes plus a singleton instance; ^ and $ anchor each pattern to
 * the whole input.
 */
package app.util;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Regular expressions for validating international postal codes.
 */
@StabilityInferred(parameters = 1)
public final class PostalCodePatterns {

  @NotNull
  public static final String US_ZIP_PATTERN = "^\\d{5}$";
  /**
   * Letter, digit, letter, optional whitespace, digit, letter, digit; the letter classes are
   * written in lowercase.
   */
  @NotNull
  public static final String CA_POSTAL_PATTERN =
      "^[abceghjklmnprstvxy]\\d[a-z]\\s?\\d[a-z]\\d$";

  @NotNull
  public static final PostalCodePatterns INSTANCE = new PostalCodePatterns();
}
