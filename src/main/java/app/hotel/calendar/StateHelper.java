/*
 * Empty final class; it holds no state and defines no methods.
 */
package app.hotel.calendar;

public final class StateHelper {
}
