package app.hotel.reservation

import sc.c_2

/**
 * Nested lists, unlike ReservationBookingResponse; the outer list and any inner list can be empty.
 */
data class ReservationHotelResponse(
    @c_2("response") val response: List<List<ReservationResponseModel>>,
)
