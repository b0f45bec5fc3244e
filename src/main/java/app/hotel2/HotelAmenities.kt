/*
 * One named amenity with a numeric id, read from JSON by Gson and parcelable; the amenity name may
 * be null.
 */
package app.hotel2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelAmenities(
    @SerializedName("amenity")
    val amenity: String?,
    @SerializedName("id")
    val id: Long
) : Parcelable
