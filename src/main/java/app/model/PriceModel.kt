/*
 * Holds high and low price values as nullable strings. Gson maps them from JSON, and the class is
 * parcelable.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceModel(
    @SerializedName("high")
    var high: String?,

    @SerializedName("low")
    var low: String?
) : Parcelable
