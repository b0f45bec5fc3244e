/*
 * Gson-mapped thumbnail entry; the url, mime_type and screen keys may each be absent, giving null.
 */
package app.editorial.model

import com.google.gson.annotations.SerializedName

data class ArticleThumbnailUrl(
    @SerializedName("url")
    val url: String?,
    @SerializedName("mime_type")
    val mimeType: String?,
    @SerializedName("screen")
    val screen: String?
)
