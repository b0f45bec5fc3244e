/*
 * Gson model of the outcome for one room in a booking, with confirmation numbers, customer id,
 * error details and the rate and room it refers to.
 */
package ui

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any take whatever JSON shape arrives; Gson fills them with a String, Double,
 * Boolean, map or list.
 */
data class RoomRateResponse (
        @SerializedName("booking_id") val bookingId: Int,

        @SerializedName("confirmation_number") val confirmationNumber: String,

        @SerializedName("customer_id") val customerId: Int,

        @SerializedName("error") val error: Int?,

        @SerializedName("error_msg") val errorMsg: Any?,

        @SerializedName("external_confirmation_number") val externalConfirmationNumber: Any,

        @SerializedName("invalid_fields") val invalidFields: Any,

        @SerializedName("rate_id") val rateId: String,

        @SerializedName("request_order") val requestOrder: Int,

        @SerializedName("result") val result: String,

        @SerializedName("room_id") val roomId: String
)
