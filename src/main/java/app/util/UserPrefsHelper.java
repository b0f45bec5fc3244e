/*
 * Final class holding no fields, methods or constructors.
 */
package app.util;

public final class UserPrefsHelper {
}
