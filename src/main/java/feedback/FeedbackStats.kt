/*
 * Holds four optional review scores that Gson reads from snake_case JSON keys and that can be
 * passed between Android components as a Parcelable.
 */
package feedback

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackStats(
  @SerializedName("meter_score")
  val meterScore: Double? = 0.0,
  @SerializedName("public_spaces_score")
  val publicSpacesScore: Double?,
  @SerializedName("rooms_score")
  val roomsScore: Double?,
  @SerializedName("service_score")
  val serviceScore: Double?,
) : Parcelable
