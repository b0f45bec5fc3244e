/*
 * Integer constants for intervals, attempt counts, backoffs and timeouts, with the unit given in
 * each name.
 */
package app.clock;

public final class ClockLimits {
  public static final int INTERVAL_SECONDS = 300;
  public static final int MAX_ATTEMPTS = 5;
  public static final int BACKOFF_HOURS = 12;

  public static final int MIN_ATTEMPTS = 5;
  public static final int LONG_BACKOFF_HOURS = 12;
  public static final int TIMEOUT_SECONDS = 60;
}
