package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Booking data of a restaurant: the booking page url, the booking provider and the reservation
 * partner's type and id (checked by isContactValid before the url is offered).
 */
@Parcelize
data class BookingModel(
    @SerializedName("url") val url: String?,
    @SerializedName("provider") val provider: String?,
    @SerializedName("is_valid") val isValid: Boolean?,
    @SerializedName("reservation_type") val reservationType: String?,
    @SerializedName("reservation_id") val reservationId: String?
) : Parcelable
