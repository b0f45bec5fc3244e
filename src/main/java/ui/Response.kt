/*
 * Gson model of a booking result: stay dates and property id kept as raw strings, a list of
 * per-room outcomes, and the booking id.
 */
package ui

import com.google.gson.annotations.SerializedName

data class Response(
        @SerializedName("arrival") val arrival: String,
        @SerializedName("departure") val departure: String,
        @SerializedName("property_id") val propertyId: String,
        @SerializedName("room_rate") val roomRate: List<RoomRateResponse>,
        @SerializedName("booking_id") val bookingId: Long
)
