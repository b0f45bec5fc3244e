/*
 * Holds a map position and a zoom level, read from JSON keys by Gson and passed between Android
 * components as a Parcelable.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelDetailCoordinatesModel(
    @SerializedName("latitude")
    var latitude: Double,
    @SerializedName("longitude")
    var longitude: Double,
    @SerializedName("zoom_level")
    var zoomLevel: Double
) : Parcelable
