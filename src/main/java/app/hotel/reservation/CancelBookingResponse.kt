/*
 * Wraps the "response" JSON array of cancellation results, and readReservations returns that same
 * list.
 */
package app.hotel.reservation

import com.google.gson.annotations.SerializedName

data class CancelBookingResponse(
    @SerializedName("response") val listReservation: List<CancelResponseModel>,
) {
    fun readReservations(): List<CancelResponseModel> = listReservation
}
