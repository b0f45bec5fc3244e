/*
 * Carries a rate's optional title, optional highlighted rate and the integer is_lmt value, mapped
 * from JSON and Parcelable.
 */
package hotel.model3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class HotelDetailsRateModel(
    @SerializedName("is_lmt")
    var isLmt:Int,
    @SerializedName("title")
    var title:String?,
    @SerializedName("highlighted_rate")
    var highlightedRate: HighlightedRate?
):Parcelable
