/*
 * Parcelable opening hours for Wednesday, read from JSON by Gson: whether the place is closed, and
 * its opening and closing times.
 */
package app.hours

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The times stay as the raw JSON strings, and nothing here parses them.
 */
@Parcelize data class WednesdayHours(
    @SerializedName(value = "closed") var isClosed : Boolean? = false,
    @SerializedName(value = "opens") var opens : String? = null,
    @SerializedName(value = "closes") var closes : String? = null
) : Parcelable
{
    // Unset times print as null, e.g. Wednesday(closed=true, opens=null, closes=null).
    override fun toString() : String {

        return "Wednesday(closed=$isClosed, opens=$opens, closes=$closes)"
    }
}
