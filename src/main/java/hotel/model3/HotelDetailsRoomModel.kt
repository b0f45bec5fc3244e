/*
 * Describes one room read from JSON: its title, size, bedding option, image, view and amenity
 * lists, guest count, child threshold and occupancy limits. It is Parcelable. Only id and
 * primaryBeddingOption are non-null; every other field may be null.
 */
package hotel.model3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class HotelDetailsRoomModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("total_guest_occupancy")
    var totalGuestOccupancy: String?,
    @SerializedName("room_view_list")
    var roomViewList: List<String>?,
    @SerializedName("room_amenity_list")
    var roomAmenityList: List<String>?,
    @SerializedName("images")
    var images: List<String>?,
    @SerializedName("room_title")
    var roomTitle: String?,
    @SerializedName("child_threshold")
    var childThreshold: String?,
    @SerializedName("primary_bedding_option")
    var primaryBeddingOption: Int,
    @SerializedName("room_size")
    var roomSize: String?,
    @SerializedName("max_occupancy_child")
    var maxOccupancyChild: Int? = 0,
    @SerializedName("max_occupancy_adult")
    var maxOccupancyAdult: Int? = 0

) : Parcelable {
    /**
     * These accessors return the backing fields unchanged, so a null from JSON reaches callers as
     * null; no defaults are substituted here.
     */
    fun getRoomSizeValue(): String? = roomSize
    fun getChildThresholdValue(): String? = childThreshold
    fun getPrimaryBeddingOptionValue(): Int = primaryBeddingOption
    fun getImagesValue(): List<String>? = images
    /**
     * Unlike its neighbours this is a property, so callers read roomAmenityListValue without
     * parentheses.
     */
    val roomAmenityListValue: List<String>? get() = roomAmenityList
    fun getMaxOccupancyAdultValue(): Int? = maxOccupancyAdult
    fun getMaxOccupancyChildValue(): Int? = maxOccupancyChild
}
