package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field, url included, may be null when absent from the JSON.
 */
@Parcelize
data class RestaurantGalleryModel(

    @SerializedName("copyright")
    var copyright: String?,

    @SerializedName("identifier")
    var identifier: String?,

    @SerializedName("url")
    var url: String?
)  : Parcelable
