package app.hotel.reservation

import sc.c_2

/**
 * Cancellation results are held under the name listReservation; the list is non-null but may be
 * empty.
 */
data class CancelBookingResponse(
    @c_2("response") val listReservation: List<CancelResponseModel>,
)
