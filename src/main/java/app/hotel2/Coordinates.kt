/*
 * A latitude and longitude pair read from the JSON keys "lat" and "lon", parcelable for passing
 * between Android components.
 */
package app.hotel2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coordinates(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double
) : Parcelable
