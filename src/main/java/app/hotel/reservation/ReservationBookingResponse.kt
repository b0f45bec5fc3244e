/*
 * Maps the "response" JSON key to a flat list of reservation results.
 */
package app.hotel.reservation

import com.google.gson.annotations.SerializedName

data class ReservationBookingResponse(
    @SerializedName("response") val listReservation: List<ReservationResponseModel>,
)
