/*
 * Review status as an id and name read by Gson; parcelable, with both values nullable.
 */
package app.hotel.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelReviewStatus(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
) : Parcelable
