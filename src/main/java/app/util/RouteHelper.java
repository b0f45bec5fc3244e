/*
 * Final class whose body is empty of members.
 */
package app.util;

public final class RouteHelper {
}
