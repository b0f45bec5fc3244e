package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One thing a rate includes (for example "Wifi"), shown by its label in the room summary.
 */
@Parcelize
data class HotelRateInclusion(
    @SerializedName("label")
    var label: String?
) : Parcelable
