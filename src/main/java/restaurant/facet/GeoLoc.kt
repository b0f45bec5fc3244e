package restaurant.facet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Either coordinate may be null when the JSON omits "lat" or "lng".
 */
@Parcelize
data class GeoLoc(
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?
) : Parcelable {
    /** The coordinates under the names the map screens use. */
    val latitude: Double? get() = lat
    val longitude: Double? get() = lng
}
