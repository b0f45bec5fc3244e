/*
 * Wraps the JSON "response" object as a nullable map from string keys to availability calendar
 * models.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelAvailabilityCalendarResponse(
    @SerializedName("response")
    val response: Map<String, HotelDetailsAvailabilityCalendarModel>?
) : Parcelable
