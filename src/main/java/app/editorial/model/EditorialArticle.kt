/*
 * Gson-mapped record pairing nullable mgtag, site and tags strings with a non-null integer count.
 */
package app.editorial.model

import com.google.gson.annotations.SerializedName

data class EditorialArticle(
    @SerializedName("mgtag")
    val mgTag: String?,
    @SerializedName("site")
    val site: String?,
    @SerializedName("tags")
    val tags: String?,
    @SerializedName("count")
    val count: Int
)
