/*
 * Empty final class that declares no fields, constructors or methods.
 */
package app.hotel.calendar;

public final class ActivityHelper {
}
