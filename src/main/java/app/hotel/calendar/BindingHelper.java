/*
 * Declares an empty final class holding no state and no behaviour.
 */
package app.hotel.calendar;

public final class BindingHelper {
}
