package ui

import sc.c_2

data class RoomRateResponse (
        @c_2("booking_id") val bookingId: Int,

        @c_2("confirmation_number") val confirmationNumber: String,

        @c_2("customer_id") val customerId: Int,

        @c_2("error") val error: Int?,

        @c_2("error_msg") val errorMsg: Any?,

        @c_2("external_confirmation_number") val externalConfirmationNumber: Any,

        @c_2("invalid_fields") val invalidFields: Any,

        @c_2("rate_id") val rateId: String,

        @c_2("request_order") val requestOrder: Int,

        @c_2("result") val result: String,

        @c_2("room_id") val roomId: String
)
