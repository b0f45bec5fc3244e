/*
 * Empty final class with no state and no methods.
 */
package app.util;

public final class LoyaltyHelper {
}
