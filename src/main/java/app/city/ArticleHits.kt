/*
 * Holds one article hit as Gson reads it from JSON; every field is nullable, so callers must
 * handle missing values.
 */
package app.city

import com.google.gson.annotations.SerializedName

data class ArticleHits(
    @SerializedName("objectID") val objectID: String?,
    @SerializedName("title") val title: String? = "",
    @SerializedName("image") val image: String? = "",
    @SerializedName("published_date") val publishedDate: Long?,
    @SerializedName("url") val url: String? = ""
)
