/*
 * Final class with an empty body and no declared members at all.
 */
package app.hotel.calendar;

public final class DialogHelper {
}
