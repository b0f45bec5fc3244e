package app.hotel.reservation

import sc.c_2

/**
 * A flat list of ReservationResponseModel, unlike the nested lists in ReservationHotelResponse.
 */
data class ReservationBookingResponse(
    @c_2("response") val listReservation: List<ReservationResponseModel>,
)
