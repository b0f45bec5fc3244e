/*
 * Holds one cancellation result: a nullable number and result text plus an integer error code,
 * each returned by a plain getter.
 */
package app.hotel.reservation

import com.google.gson.annotations.SerializedName

data class CancelResponseModel(
    @SerializedName("cancellation_number") val cancellationNumber: String?,
    @SerializedName("result") val result: String?,
    @SerializedName("error") val error: Int,
    ) {
    fun readCancellationNumber(): String? = cancellationNumber

    fun readResult(): String? = result

    fun readError(): Int = error
}
