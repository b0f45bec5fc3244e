/*
 * Maps "response" to a nested list, an outer list whose items are lists of reservation results.
 */
package app.hotel.reservation

import com.google.gson.annotations.SerializedName

data class ReservationHotelResponse(
    @SerializedName("response") val response: List<List<ReservationResponseModel>>,
) {
    fun readResponse(): List<List<ReservationResponseModel>> = response
}
