/*
 * Holds four nullable strings parsed by Gson, each bound to the JSON key in its SerializedName
 * annotation.
 */
package app.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A key absent from the JSON leaves its property null.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class ClassificationModel(
    @SerializedName("icon") var icon: String?,
    @SerializedName("label") var label: String?,
    @SerializedName("pleasant") var pleasant: String?,
    @SerializedName("slug") var slug: String?
) : Parcelable {
}
