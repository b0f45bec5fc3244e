/*
 * Maps one editorial content item from JSON through Gson, carrying ids, text, link, image and an
 * optional rating.
 */
package app.editorial.model

import com.google.gson.annotations.SerializedName

data class EditorialContent(
    @SerializedName("objectID")
    val objectID: String?,
    @SerializedName("arrival")
    val arrival: Any,
    @SerializedName("departure")
    val departure: Any,
    @SerializedName("image_1")
    val imageUrl: String,
    @SerializedName("location_id")
    val locationId: String?,
    @SerializedName("property_id")
    val propertyId: String?,
    @SerializedName("restaurant_id")
    val restaurantId: String?,
    @SerializedName("staylist_id")
    val staylistId: Any,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("rating")
    var rating: EditorialRating?
)
