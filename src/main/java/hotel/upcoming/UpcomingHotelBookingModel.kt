/*
 * Builds a parcelable summary of an upcoming hotel booking from a reservation response, so a
 * fragment can receive it as an argument. The factory copies the hotel name and ids and passes the
 * parsed arrival and departure dates to formatDateRange to get one display string. If either date
 * is null, the range is empty.
 */
package hotel.upcoming

import android.os.Parcelable
import app.hotel.reservation.ReservationResponseModel
import app.util.DateHelper
import app.util.Language
import app.util.getMonthOfDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpcomingHotelBookingModel(
    val hotelName: String,
    val stayDates: String,
    val isMultipleBooking: Boolean,
    val bookingId: Int,
    val groupId: Int
) : Parcelable {

    companion object {
        fun fromReservation(
            language: String,
            reservationResponseModel: ReservationResponseModel, 
            isMultipleBooking: Boolean
        ) = UpcomingHotelBookingModel(
            hotelName = reservationResponseModel.hotelName,
            stayDates = formatDateRange(
                language,
                DateHelper.parseDateTime(reservationResponseModel.arrivalDate),
                DateHelper.parseDateTime(reservationResponseModel.departureDate)
            ),
            isMultipleBooking = isMultipleBooking,
            bookingId = reservationResponseModel.bookingId,
            groupId = reservationResponseModel.groupId
        )

        /**
         * Month names come from the default locale, while the language argument only chooses the
         * pattern. With an English locale and a non-Japanese language, 5 to 9 March gives "05 - 09
         * Mar", and 28 February to 3 March gives "28 Feb - 03 Mar".
         */
        private fun formatDateRange(language: String, startDate: Date?, endTime: Date?): String {
            return if (startDate == null || endTime == null) {
                ""
            } else {
                // With Japanese, a same-month stay from the 5th to the 9th of March gives "05 -
                // 03月09日".
                val shortDatePattern = if (language==Language.JA.code) "MM月dd日" else "dd MMM"
                // Within one month the start date shows only the day
                val startDatePattern = if (startDate.getMonthOfDate() == endTime.getMonthOfDate()) "dd" else shortDatePattern

                val formattedStartDate = SimpleDateFormat(startDatePattern, Locale.getDefault()).format(startDate)
                val formattedEndTime = SimpleDateFormat(shortDatePattern, Locale.getDefault()).format(endTime)

                "$formattedStartDate - $formattedEndTime"
            }
        }
    }
}
