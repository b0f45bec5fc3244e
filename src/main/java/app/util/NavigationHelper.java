/*
 * Empty final class; it declares no members.
 */
package app.util;

public final class NavigationHelper {
}
