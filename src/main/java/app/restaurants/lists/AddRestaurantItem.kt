/*
 * Request body naming one restaurant by id, serialized as restaurant_id.
 */
package app.restaurants.lists

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddRestaurantItem(
    @SerializedName("restaurant_id") val restaurantId: String
) : Serializable
