/*
 * Final class whose body contains no declarations.
 */
package app.util;

public final class WidgetHelper {
}
