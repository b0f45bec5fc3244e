package ui

import sc.c_2

/**
 * This bookingId is a Long, while each RoomRateResponse entry declares its own bookingId as an
 * Int.
 */
data class Response(
        @c_2("arrival") val arrival: String,
        @c_2("departure") val departure: String,
        @c_2("property_id") val propertyId: String,
        @c_2("room_rate") val roomRate: List<RoomRateResponse>,
        @c_2("booking_id") val bookingId: Long
)
