/*
 * Empty final class declaring no fields or methods.
 */
package app.util;

public final class PriceFormatHelper {
}
