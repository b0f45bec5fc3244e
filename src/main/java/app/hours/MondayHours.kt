/*
 * Describes Monday's hours; because every constructor parameter has a default, JSON lacking a key
 * leaves closed false and both times null.
 */
package app.hours

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize data class MondayHours(
    @SerializedName(value = "closed") var isClosed : Boolean? = false,
    @SerializedName(value = "opens") var opens : String? = null,
    @SerializedName(value = "closes") var closes : String? = null
) : Parcelable
{
    // Prints the day label and raw time strings, which are never parsed or validated here, so any
    // format the source sends appears unchanged.
    override fun toString() : String {

        return "Monday(closed=$isClosed, opens=$opens, closes=$closes)"
    }
}
