/*
 * Holds a region's nullable name and slug, read from the JSON keys name and slug and parcelable
 * through Parcelize.
 */
package restaurant.facet

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Region(
    @SerializedName("name") val name: String?,
    @SerializedName("slug") val slug: String?
) : Parcelable {

    override fun toString(): String {
        return "Region(name=$name, slug=$slug)"
    }
}
