/*
 * Holds one booking's hotel and stay details; only the two times are read-only.
 */
package ui.reservation

data class CalendarModel(
    var hotelName: String,
    var hotelAddress: String,
    var arrivalDate: String,
    var departureDate: String,
    val checkInTime: Float,
    val checkoutTime: Float,
    var bookingId: Int
)
