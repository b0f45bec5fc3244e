/*
 * Holds one hotel reservation; the extra getters return its stored fields unchanged under second
 * names.
 */
package ui.reservation

import java.util.ArrayList
import java.util.Date

data class ReservationHotelModel(
    val hotelName: String,
    val arrivalDate: String,
    val departureDate: String,
    val statusCode: ArrayList<String>,
    val hotelCity: String,
    val groupId: Int,
    val bookingId: Int,
    val isMultiBooking: Boolean,
    val roomCount: Int,
    val arrivalInDateFormat: Date?
) {
    /** The row holder reads the fields under these names. */
    val hotelNameValue: String get() = hotelName

    val hotelCityValue: String get() = hotelCity

    /**
     * Gives the arrival string exactly as stored, with no formatting applied.
     */
    val arrivalDateText: String get() = arrivalDate

    val departureDateText: String get() = departureDate

    val roomCountValue: Int get() = roomCount

    /**
     * Returns the statusCode list itself, not a copy, so edits through either name are shared.
     */
    val statusCodeValue: ArrayList<String> get() = statusCode
}
