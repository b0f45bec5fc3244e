package app.reservations.hilt

import android.content.Context
import app.util.DATE_FORMAT
import app.util.DATE_TIME_FORMAT
import com.telsavel.android.gm21.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Texts of a reservation row: the stay dates and the length of stay with the room count.
 */
object ReservationFormatter {

    /**
     * "12 Mar - 14 Mar 2025", month names in the given language. A date that parses neither as
     * date-time nor as date is shown as it came.
     */
    fun formatStayDates(language: String, arrivalDate: String, departureDate: String): String {
        val locale = Locale(language)
        return "${format(arrivalDate, "d MMM", locale)} - ${format(departureDate, "d MMM yyyy", locale)}"
    }

    /**
     * "2 nights, 1 room".
     */
    fun formatRoomCount(context: Context, nights: Int, roomCount: Int): String {
        val nightsText =
            if (nights == 1) context.getString(R.string.one_night)
            else "$nights ${context.getString(R.string.nights)}"
        val roomsText =
            if (roomCount == 1) "1 ${context.getString(R.string.reservation_room)}"
            else "$roomCount ${context.getString(R.string.reservation_rooms)}"
        return "$nightsText, $roomsText"
    }

    private fun format(date: String, pattern: String, locale: Locale): String {
        val parsed = parse(date, DATE_TIME_FORMAT) ?: parse(date, DATE_FORMAT) ?: return date
        return SimpleDateFormat(pattern, locale).format(parsed)
    }

    private fun parse(date: String, pattern: String): Date? =
        try {
            SimpleDateFormat(pattern, Locale.US).parse(date)
        } catch (e: ParseException) {
            null
        }
}
