package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The restaurant's city; either field is null when the JSON omits it. */
@Parcelize
data class CityModel(
    @SerializedName("name") var name: String?,
    @SerializedName("slug") var slug: String?
) : Parcelable
