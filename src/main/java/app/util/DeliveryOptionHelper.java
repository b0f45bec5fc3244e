/*
 * Empty final class declaring no state and no behaviour.
 */
package app.util;

public final class DeliveryOptionHelper {
}
