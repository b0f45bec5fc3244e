/*
 * Parcelable holder for a single slug, which Gson reads from the JSON key "slug".
 */
package restaurant.facet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GreenStar(
    @SerializedName("slug")
    val slug: String
): Parcelable
