/*
 * Stores Sunday's closed flag and opening and closing strings; the fields are mutable, so a parsed
 * instance can be edited after deserialization.
 */
package app.hours

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize data class SundayHours(
    @SerializedName(value = "closed") var isClosed : Boolean? = false,
    @SerializedName(value = "opens") var opens : String? = null,
    @SerializedName(value = "closes") var closes : String? = null
) : Parcelable
{
    // Overrides the generated toString while equals, hashCode and copy still come from the data
    // class and compare all three fields.
    override fun toString() : String {

        return "Sunday(closed=$isClosed, opens=$opens, closes=$closes)"
    }
}
