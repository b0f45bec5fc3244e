/*
 * Holds one certification's recognition flag, level and name, read by Gson from snake_case JSON
 * keys and parcelable.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Certifications(
    @SerializedName("gstc_recognized")
    var gstcRecognized: Int = 0,

    @SerializedName("level")
    var level: String? = "",

    @SerializedName("name")
    var name: String? = ""

) : Parcelable
