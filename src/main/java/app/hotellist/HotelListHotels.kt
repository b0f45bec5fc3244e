/*
 * Holds one hotel entry of a hotel list as Gson reads it from JSON, together with screen state
 * such as the loved, bookmarked, edit and delete flags. Fields without @SerializedName are matched
 * by their own field names. The object travels between Android components as a Parcelable, and its
 * screen flags travel with it.
 */
package app.hotellist

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import hotel.model3.HotelDetailsGalleryModel
import hotel.model3.HotelFeedbackStatModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary constructor properties to the parcel. isLoved has no backing
 * field, so it is never written on its own; it reads and sets loved. Its setter is named
 * setIsLoved for Java callers.
 */
@Parcelize
data class HotelListHotels(
    @SerializedName("id") var id: Long,
    @SerializedName("hotel_list_id") val hotelListId: Long?,
    @SerializedName("property_id") val propertyId: Long?,
    @SerializedName("city") var city: String?,
    @SerializedName("state_province") var stateProvince: String? = "",
    @SerializedName("country_name") var countryName: String?,
    @SerializedName("feedback_stats") var feedbackStats: HotelFeedbackStatModel?,
    @SerializedName("image_urls") var imageUrls: List<HotelDetailsGalleryModel>? = ArrayList(),
    @SerializedName("is_plus") var isPlus: Boolean? = false,
    @SerializedName("loved_count") var lovedCount: Int? = 0,
    @SerializedName("name") var name: String?, @SerializedName("neighborhood") var neighborhood: String?,
    @SerializedName("num_reviews") var numReviews: Long? = 0L, var distinction: String? = "",
    var loved: Boolean = false, var bookmarked: Boolean = false,
    var wantedToDelete: Boolean = false,
    var wantedToEdit: Boolean = false,
    var isAllInEditMode: Boolean = false,
    /** The stay's departure date, when the list entry carries one. */
    @SerializedName("departure_date") var departureDate: String? = null,
) : Parcelable {
    /** The love flag under the name the hotel result list writes. */
    @set:JvmName("setIsLoved")
    var isLoved: Boolean
        get() = loved
        set(value) { loved = value }
}
