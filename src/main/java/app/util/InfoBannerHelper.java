/*
 * Final class whose body declares nothing.
 */
package app.util;

public final class InfoBannerHelper {
}
