/*
 * Carries a rate's discount and optional title from JSON; both accessors return the stored fields
 * unchanged.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HighlightedRate(
    @SerializedName("discount")
    var discount: Int,

    @SerializedName("title")
    var title: String?
) : Parcelable {
    fun getTitleValue(): String? = title
    fun getDiscountValue(): Int = discount
}
