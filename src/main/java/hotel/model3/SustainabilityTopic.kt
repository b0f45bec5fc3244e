/*
 * Holds a sustainability topic's ordering, text, id and item list; sortItems reorders that list by
 * each item's ordering.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SustainabilityTopics(
    @SerializedName("ordering")
    val ordering: Int,

    @SerializedName("text")
    var text: String? = "",

    @SerializedName("id")
    val id: Int,

    @SerializedName("sustainability_items")
    var sustainabilityItems: ArrayList<SustainabilityItems>? = ArrayList()
) : Parcelable
