/*
 * Holds a label and slug pair parsed from JSON by Gson.
 */
package app.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Data class equality compares both fields.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class CuisineModel(
    @SerializedName("label") var label: String?,
    @SerializedName("slug") var slug: String?
) : Parcelable {
}
