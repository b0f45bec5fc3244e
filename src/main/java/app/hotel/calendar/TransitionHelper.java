/*
 * Final class with an empty body and no declared members.
 */
package app.hotel.calendar;

public final class TransitionHelper {
}
