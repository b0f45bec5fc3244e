/*
 * Empty final class with no members; nothing in it can be called.
 */
package app.hotel.calendar;

public final class ArgumentsHelper {
}
