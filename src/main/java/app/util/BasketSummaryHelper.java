/*
 * Final class with an empty body and no declared members.
 */
package app.util;

public final class BasketSummaryHelper {
}
