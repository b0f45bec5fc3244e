/*
 * Describes one hotel photo as parsed by Gson from JSON.
 */
package app.hotel2

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("caption")
    val caption: String,
    @SerializedName("featured")
    val featured: Int,
    @SerializedName("hotrooms_large_url")
    val hotroomsLargeUrl: String,
    @SerializedName("hotrooms_thumbnail_url")
    val hotroomsThumbnailUrl: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("language_code")
    val languageCode: String,
    @SerializedName("language_id")
    val languageId: Int,
    @SerializedName("ordering")
    val ordering: Int,
    @SerializedName("slideshow_image_lang_id")
    val slideshowImageLangId: Int
)
