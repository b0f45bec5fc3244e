/*
 * Holds one sustainability text entry with its id and the ordering number that sortItems sorts
 * items by.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SustainabilityItems(
    @SerializedName("ordering")
    val ordering: Int,

    @SerializedName("text")
    var text: String? = "",

    @SerializedName("id")
    val id: Int
) : Parcelable
