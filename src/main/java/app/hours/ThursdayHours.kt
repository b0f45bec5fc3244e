/*
 * Represents Thursday's hours from JSON; closed is a nullable Boolean, so callers must treat null
 * as distinct from false.
 */
package app.hours

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize data class ThursdayHours(
    @SerializedName(value = "closed") var isClosed : Boolean? = false,
    @SerializedName(value = "opens") var opens : String? = null,
    @SerializedName(value = "closes") var closes : String? = null
) : Parcelable
{
    // Prints the label Thursday with the current field values, and string templates show absent
    // times as the text null.
    override fun toString() : String {

        return "Thursday(closed=$isClosed, opens=$opens, closes=$closes)"
    }
}
