/*
 * Maps the JSON keys code, name and slug onto nullable strings.
 */
package app.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel write and read for all three fields.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class CountryModel(
    @SerializedName("code") var code: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("slug") var slug: String?
) : Parcelable {
}
