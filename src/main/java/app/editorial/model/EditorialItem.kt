/*
 * Describes one editorial block that Gson parses from JSON, with custom deserializers for its type
 * and style fields. The deprecated companion maps each EditorialItemType back to a string key for
 * code that still works with strings.
 */
package app.editorial.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.telsavel.android.gm21.data.editorial.model.EditorialItemDeserializer
import com.telsavel.android.gm21.utils.EditorialStyleDeserializer

/**
 * The type is read through EditorialItemDeserializer and the style through
 * EditorialStyleDeserializer from the iphone_styles key; editorialContent is the only property
 * that can be reassigned.
 */
data class EditorialItem(
    @SerializedName("objectID") val objectID: String?,
    @SerializedName("type")
    @JsonAdapter(EditorialItemDeserializer::class)
    val type: EditorialItemType,
    @SerializedName("applies_to") val appliesTo: List<String>,
    @SerializedName("content")
    var editorialContent: ArrayList<EditorialContent>?,
    @SerializedName("header") val header: String?,
    @SerializedName("subheader") val subHeader: String?,
    @SerializedName("iphone_styles")
    @JsonAdapter(EditorialStyleDeserializer::class)
    val itemStyle: EditorialItemStyle?,
    @SerializedName("order") val order: Int,
    @SerializedName("article") val article: EditorialArticle?,
    @SerializedName("new_restaurants") val newRestaurants: EditorialNewRestaurants?,
) {
    @Deprecated(message = "Use EditorialItemType enum instead")
    companion object {
        const val DEALS = "deals"
        const val BANNER = "banner"
        const val ARTICLE = "article"
        const val NEW_RESTAURANTS = "new_restaurants"
        /**
         * Unlike the other keys, WEBLINK holds a query-string fragment rather than a type name,
         * and toKey returns it for EditorialItemType.WEBLINK.
         */
        const val WEBLINK = "?didomiConfig.notice.enable=false&dc=isapp"

        @Deprecated(
           "purely for compatibility. Should be removed asap",
            ReplaceWith("use editorialItemType enum instead")
        )
        /**
         * The when has no else branch, so adding an EditorialItemType constant breaks compilation
         * until it is mapped here.
         */
        fun EditorialItemType.toKey(): String = when(this) {
            EditorialItemType.DEALS -> DEALS
            EditorialItemType.BANNER -> BANNER
            EditorialItemType.ARTICLE -> ARTICLE
            EditorialItemType.NEW_RESTAURANTS -> NEW_RESTAURANTS
            EditorialItemType.WEBLINK -> WEBLINK
        }
    }
}
