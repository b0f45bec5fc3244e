/*
 * Empty final class declaring no fields, methods or explicit constructors.
 */
package app.hotel.calendar;

public final class ExtrasHelper {
}
