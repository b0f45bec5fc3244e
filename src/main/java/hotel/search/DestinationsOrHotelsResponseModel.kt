/*
 * Holds one search suggestion, either a destination or a hotel, as the suggestion API returns it,
 * with Gson filling each annotated field from the named JSON key. The place fields, the id lists
 * and the four unannotated fields (near-me flag, coordinates and query text) travel with the
 * suggestion when it is passed between screens.
 */
package hotel.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import hotel.model3.HotelDistinctionModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class DestinationsOrHotelsResponseModel(
    @SerializedName("distinction")
    var distinction: HotelDistinctionModel? = null,

    @SerializedName("category")
    var category: String,

    @SerializedName("category_label")
    var categoryLabel: String?,

    @SerializedName("city")
    var city: String?,

    @SerializedName("state_province")
    var stateProvince: String?,

    @SerializedName("country_name")
    var countryName: String?,

    @SerializedName("is_plus")
    var isPlus: Boolean?,

    @SerializedName("label")
    var label: String,

    @SerializedName("neighborhood")
    var neighborhood: String?,

    @SerializedName("location_id")
    var locationId: String?,

    @SerializedName("property_id")
    var propertyId: List<Int>? = emptyList(),

    @SerializedName("hotel_id")
    var hotelId: List<Int>? = emptyList(),
    val isNearMe:Boolean,
    val lat: Double?,
    val lng: Double?,
    val searchQuery:String?,


    ) : Parcelable {
    /** The suggestion's category (destination or hotel), as the suggestion screens read it. */
    val categoryName: String
        get() = category

    /** The suggestion's city, as the suggestion rows read it. */
    val cityName: String?
        get() = city
}
