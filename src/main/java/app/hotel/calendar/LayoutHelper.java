/*
 * Empty final class with no fields, methods or nested types.
 */
package app.hotel.calendar;

public final class LayoutHelper {
}
