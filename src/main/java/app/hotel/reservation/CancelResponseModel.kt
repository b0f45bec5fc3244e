package app.hotel.reservation

import sc.c_2

/**
 * error is a non-null Int, while cancellationNumber and result may each be null.
 */
data class CancelResponseModel(
    @c_2("cancellation_number") val cancellationNumber: String?,
    @c_2("result") val result: String?,
    @c_2("error") val error: Int,
    )
