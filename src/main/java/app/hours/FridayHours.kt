/*
 * Holds one Friday's opening state, read from JSON keys closed, opens and closes by Gson and
 * passed between Android components as a Parcelable.
 */
package app.hours

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize data class FridayHours(
    @SerializedName(value = "closed") var isClosed : Boolean? = false,
    @SerializedName(value = "opens") var opens : String? = null,
    @SerializedName(value = "closes") var closes : String? = null
) : Parcelable
{
    // Replaces the data-class default so logs read like Friday(closed=false, opens=null,
    // closes=null) rather than showing the class and property names.
    override fun toString() : String {

        return "Friday(closed=$isClosed, opens=$opens, closes=$closes)"
    }
}
