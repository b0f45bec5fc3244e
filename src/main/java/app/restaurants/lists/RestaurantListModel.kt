package app.restaurants.lists

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in Intents and Bundles; SerializedName keys tie each property to its
 * snake_case JSON field, whatever the property is named.
 */
@Parcelize
data class RestaurantListModel(
        @SerializedName("id") val id: Long,
        @SerializedName("user_id") val authUser: Long,
        @SerializedName("is_default") var isDefault: Boolean,
        @SerializedName("is_public") var isPublic: Boolean,
        @SerializedName("name") var name: String? = "",
        @SerializedName("description") var description: String? = "",
        @SerializedName("create_time") val createTime: String? = "",
        @SerializedName("modified_time") val modifiedTime: String? = "",
        @SerializedName("restaurants") var restaurants: ArrayList<RestaurantListItem> = ArrayList()
) : Parcelable {
    // The names the list screens read these fields by.
    val idValue: Long get() = id
    val createTimeValue: String? get() = createTime
    /** The restaurants as the server sent them, before the hidden ones are filtered out. */
    val restaurantList: ArrayList<RestaurantListItem> get() = restaurants
}
