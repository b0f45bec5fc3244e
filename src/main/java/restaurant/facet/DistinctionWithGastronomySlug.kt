/*
 * Holds one count that Gson reads from the sustainable_gastronomy JSON key, and is parcelable so
 * it can be passed in Bundles.
 */
package restaurant.facet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.internal.StabilityInferred

@Parcelize
@StabilityInferred(parameters = 1)
data class DistinctionWithGastronomySlug(
    @SerializedName("sustainable_gastronomy")
    val sustainableGastronomyCount: Int
): Parcelable
