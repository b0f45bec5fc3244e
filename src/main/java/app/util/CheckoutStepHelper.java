/*
 * Empty final class; nothing is declared inside it.
 */
package app.util;

public final class CheckoutStepHelper {
}
