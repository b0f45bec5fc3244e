/*
 * Reads the year and month of a Date, and opens the calendar bottom sheet, passing the chosen
 * range to a listener.
 */
package app.util

import androidx.fragment.app.Fragment
import app.hotel.calendar.CalendarBottomFragment
import java.util.Calendar
import java.util.Date

fun Date.getYearOfDate(): Int {
    // Uses the default time zone, so a date near midnight may report a different year than in UTC.
    val cal = Calendar.getInstance()
    cal.time = this
    return cal.get(Calendar.YEAR)
}

fun Date.getMonthOfDate(): Int {
    val cal = Calendar.getInstance()
    cal.time = this
    // Calendar.MONTH is zero-based, so January returns 0.
    return cal.get(Calendar.MONTH)
}

fun showDatePicker(
    fragment: Fragment,
    listener: DateRangeListener,
    forBooking: Boolean
) {
    val bottomDialog = CalendarBottomFragment.Builder(fragment, forBooking)
    // Passes the selected start and end dates on unchanged.
    bottomDialog.onDateSelected = { startDate, endDate ->
        listener.onDateRangeChanged(startDate, endDate)
    }
    bottomDialog.show2()
}
