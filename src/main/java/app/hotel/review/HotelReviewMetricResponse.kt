/*
 * Pairs a metric id with the numeric response given for it.
 */
package app.hotel.review

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so equality and hashCode compare object identity rather
 * than id and response.
 */
@Parcelize
class HotelReviewMetricResponse (
    @field:SerializedName("id")
    val id: Long?,

    @field:SerializedName("response")
    val response: Long?
) : Parcelable
