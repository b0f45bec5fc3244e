package ui.reservation

import java.util.ArrayList
import java.util.Date

/**
 * Arrival is kept both as text and as a Date, which may be null.
 */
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
)
