/*
 * Holds one integer per price category, read from the JSON keys CAT_P01 to CAT_P04 and parcelable
 * through Parcelize.
 */
package restaurant.facet

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PriceCategoryCode(
    @SerializedName("CAT_P01") val catP01: Int,
    @SerializedName("CAT_P02") val catP02: Int,
    @SerializedName("CAT_P03") val catP03: Int,
    @SerializedName("CAT_P04") val catP04: Int
) : Parcelable {

    /**
     * Prints the four categories in declaration order.
     */
    override fun toString(): String {
        return "PriceCategoryCode(catP01=$catP01, catP02=$catP02, catP03=$catP03, catP04=$catP04)"
    }
}
