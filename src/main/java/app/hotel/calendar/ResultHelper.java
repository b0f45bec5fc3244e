/*
 * Declares a final class whose body is empty and has no members.
 */
package app.hotel.calendar;

public final class ResultHelper {
}
