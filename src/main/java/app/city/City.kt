/*
 * Wraps the nullable city slug that Gson reads from the JSON "slug" key.
 */
package app.city

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("slug") val slug: String?,
)
