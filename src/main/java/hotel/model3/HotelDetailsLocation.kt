/*
 * Describes a location by numeric id, name and slug; the slug defaults to empty when a Kotlin
 * caller omits it.
 */
package hotel.model3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class HotelDetailsLocation(
    @SerializedName("location_slug")
    val locationSlug: String = "",
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String
): Parcelable
