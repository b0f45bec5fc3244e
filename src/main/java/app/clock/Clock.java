/*
 * Abstraction over a time source, implemented here by ElapsedRealtimeClock.
 */
package app.clock;

public interface Clock {
  long elapsedMillis();
}
