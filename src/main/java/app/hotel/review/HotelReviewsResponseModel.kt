/*
 * Parcelable page of reviews parsed by Gson; count defaults to 0 when built in Kotlin without it,
 * while next, previous and results may be null.
 */
package app.hotel.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelReviewsResponse(
    @SerializedName("next")
    val next: String?,
    @SerializedName("previous")
    val previous: String?,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("results")
    val results: List<HotelReviewModel>?
) : Parcelable
