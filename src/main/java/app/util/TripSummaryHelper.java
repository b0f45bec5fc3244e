/*
 * Declares an empty final class with no behaviour.
 */
package app.util;

public final class TripSummaryHelper {
}
