package restaurant.facet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** City of a restaurant as the search index holds it. */
@Parcelize
data class City(
    @SerializedName("name") val name: String?,
    @SerializedName("slug") val slug: String?
) : Parcelable
