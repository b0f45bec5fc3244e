/*
 * Carries two optional text descriptors, style and atmosphere, read from JSON; either stays null
 * when its key is absent.
 */
package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelDetailCriteriaModel(
    @SerializedName("style")
    var style: String?,
    @SerializedName("atmosphere")
    var atmosphere: String?
) : Parcelable
