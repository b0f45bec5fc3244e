/*
 * Names one rating metric by its id, using JSON "id" and "metric_name".
 */
package app.hotel.review

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Parcelize
data class HotelReviewMetric(
    @field:SerializedName("id")
    val id: Long?,

    @field:SerializedName("metric_name")
    val metricName: String?
) : Parcelable
