/*
 * Holds one restaurant entry of a list and can be passed between Android components as a
 * Parcelable.
 */
package app.restaurants.lists

import android.os.Parcelable
import app.model.RestaurantDetailsModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The four annotated fields take their JSON keys from SerializedName, while the mutable flags and
 * details start as false and null and can be changed in place.
 */
@Parcelize
data class RestaurantListItem(
    @SerializedName("id") val id: Long,
    @SerializedName("restaurant_list_id") val restaurantList: Long,
    @SerializedName("restaurant_id") val restaurantId: String,
    @SerializedName("create_time") val createTime: String,
    var loved: Boolean = false,
    var bookmarked: Boolean = false,
    var wantedToDelete: Boolean = false,
    var wantedToEdit: Boolean = false,
    var hasDeleted: Boolean = false,
    var details: RestaurantDetailsModel? = null
) : Parcelable
