/*
 * Holds a static method with an empty body, usable as a no-op.
 */
package app.util;

public final class NoOps {
  public static void doNothing() {
  }
}
