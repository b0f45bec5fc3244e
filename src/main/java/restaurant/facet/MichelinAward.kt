/*
 * One integer per Michelin distinction, filled by Gson from the uppercase JSON keys and passed
 * between Android components as a Parcelize-generated Parcelable.
 */
package restaurant.facet

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize writes the constructor properties in declaration order, so adding or reordering one
 * changes the parcel layout.
 */
@Parcelize
data class MichelinAward(
    @SerializedName("BIB_GOURMAND") val bibGourmand: Int,
    @SerializedName("ONE_STAR") val oneStar: Int,
    @SerializedName("THREE_STARS") val threeStars: Int,
    @SerializedName("TWO_STARS") val twoStars: Int,
    @SerializedName("selected") val selected: Int,
) : Parcelable {

    override fun toString(): String {
        return "MichelinAward(bibGourmand=$bibGourmand, " +
                "oneStar=$oneStar, " +
                "threeStar=$threeStars, " +
                "twoStar=$twoStars, " +
                "selected=$selected)"
    }
}
