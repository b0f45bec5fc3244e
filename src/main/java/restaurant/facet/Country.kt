package restaurant.facet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Country of a restaurant as the search index holds it. */
@Parcelize
data class Country(
    @SerializedName("name") val name: String?,
    @SerializedName("slug") val slug: String?
) : Parcelable
