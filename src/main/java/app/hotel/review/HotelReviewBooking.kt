/*
 * Holds one review's booking data, which is only the arrival date read from JSON "arrival_date".
 */
package app.hotel.review

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Parcelize
data class HotelReviewBooking (

    @field:SerializedName("arrival_date")
    val arrivalDate: String? = "",
): Parcelable
