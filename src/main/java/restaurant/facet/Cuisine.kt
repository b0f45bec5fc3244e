package restaurant.facet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One cuisine of a restaurant as the search index holds it: its label and slug. */
@Parcelize
data class Cuisine(
    @SerializedName("label") val name: String?,
    @SerializedName("slug") val slug: String?
) : Parcelable
