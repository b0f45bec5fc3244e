/*
 * Carries the optional count that Gson reads from the JSON count key.
 */
package app.editorial.model

import com.google.gson.annotations.SerializedName

data class EditorialNewRestaurants(
    @SerializedName("count") val count: Long?,
)
