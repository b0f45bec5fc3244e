package hotel.model3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads all three strings in declaration order.
 */
@Parcelize
public data class HotelRoomDetailsGalleryModel(
    @SerializedName("copyright") var copyright: String,
    @SerializedName("identifier") var identifier: String,
    @SerializedName("url") var url: String
) : Parcelable {}
