/*
 * Final class whose body is empty; it has no members.
 */
package app.util;

public final class GalleryHelper {
}
