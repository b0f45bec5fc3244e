/*
 * Holds name, label and slug strings parsed from JSON; because the properties are var, holders can
 * change them after parsing.
 */
package app.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class DistinctionModel(
    @SerializedName("name") var name: String?,
    @SerializedName("label") var label: String?,
    @SerializedName("slug") var slug: String?
) : Parcelable {
}
