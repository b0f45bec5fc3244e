/*
 * Wraps a nullable price category code from the JSON key code; toString prints null when it is
 * absent.
 */
package restaurant.facet

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PriceCategory(
    @SerializedName("code") val code: String?
) : Parcelable {

    override fun toString(): String {
        return "PriceCategory(code=$code)"
    }
}
