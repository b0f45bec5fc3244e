/*
 * Empty final class that declares nothing inside it.
 */
package app.util;

public final class SearchHelper {
}
