/*
 * Holds a high and a low price as floats, read from the JSON keys high and low and parcelable
 * through Parcelize.
 */
package restaurant.facet

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Price(
    @SerializedName("high") val high: Float,
    @SerializedName("low") val low: Float
) : Parcelable {

    override fun toString(): String {
        return "Price(high=$high, low=$low)"
    }
}
