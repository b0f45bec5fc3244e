/*
 * Holds one gallery image's large URL and caption, read from JSON by Gson and Parcelable.
 */
package hotel.model3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class HotelDetailsGalleryModel(
    @SerializedName("hotrooms_large_url")
    var hotroomsLargeUrl: String,
    @SerializedName("caption")
    var caption:String
):Parcelable
