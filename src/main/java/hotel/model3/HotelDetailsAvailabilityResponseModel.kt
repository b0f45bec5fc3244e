/*
 * Wraps the top-level JSON object, whose response array is a list of property availability
 * entries.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelDetailsAvailabilityResponseModel(
    @SerializedName("response")
    var response: List<HotelDetailsAvailabilityModel>
) : Parcelable {
    /**
     * Returns whatever list response currently points to.
     */
    val responseList: List<HotelDetailsAvailabilityModel> get() = response
}
