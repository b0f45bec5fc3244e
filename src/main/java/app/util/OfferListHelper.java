/*
 * Final class with nothing declared in its body.
 */
package app.util;

public final class OfferListHelper {
}
