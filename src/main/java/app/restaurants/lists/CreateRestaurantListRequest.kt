/*
 * Body for creating a restaurant list; Gson uses the SerializedName keys, and isDefault is false
 * unless set.
 */
package app.restaurants.lists

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateRestaurantListRequest(
    @SerializedName("is_default") val isDefault: Boolean = false,
    @SerializedName("is_public") val isPublic: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?
) : Serializable
