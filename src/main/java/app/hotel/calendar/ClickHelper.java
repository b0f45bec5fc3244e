/*
 * Empty final class; it declares no fields, methods or constructors.
 */
package app.hotel.calendar;

public final class ClickHelper {
}
