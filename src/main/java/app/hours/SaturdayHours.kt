/*
 * Models Saturday's hours as three nullable fields mapped from JSON by Gson, with Parcelize
 * generating the Parcelable write and read code.
 */
package app.hours

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize data class SaturdayHours(
    @SerializedName(value = "closed") var isClosed : Boolean? = false,
    @SerializedName(value = "opens") var opens : String? = null,
    @SerializedName(value = "closes") var closes : String? = null
) : Parcelable
{
    // Prints Saturday with closed, opens and closes instead of the generated text, which would
    // print SaturdayHours and the property name isClosed.
    override fun toString() : String {

        return "Saturday(closed=$isClosed, opens=$opens, closes=$closes)"
    }
}
