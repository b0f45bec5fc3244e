/*
 * A Gson deserializer that picks an EditorialItemStyle from the first string of a JSON array, so
 * ["iphone-single-image", ...] gives STYLE_SINGLE_IMAGE.
 */
package com.telsavel.android.gm21.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.editorial.model.EditorialItemStyle
import java.lang.reflect.Type
import kotlin.collections.firstOrNull

class EditorialStyleDeserializer : JsonDeserializer<EditorialItemStyle> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): EditorialItemStyle {
        // Input that is not an array makes asJsonArray throw, and any elements after the first are
        // ignored.
        val array = json.asJsonArray
        val key = array.firstOrNull()?.asString

        // An empty array, which gives a null key, or an unknown key falls back to
        // STYLE_MULTI_1_IMAGE, the same style its own key selects.
        return when (key) {
            SINGLE_IMAGE_KEY -> EditorialItemStyle.STYLE_SINGLE_IMAGE
            MULTI_1_IMAGE_KEY -> EditorialItemStyle.STYLE_MULTI_1_IMAGE
            MULTI_2_ITEM_1_IMAGE_KEY -> EditorialItemStyle.STYLE_MULTI_2_ITEM_1_IMAGE
            else -> EditorialItemStyle.STYLE_MULTI_1_IMAGE
        }
    }

    companion object {
        private const val SINGLE_IMAGE_KEY = "iphone-single-image"
        private const val MULTI_1_IMAGE_KEY = "iphone-multi-1-image"
        private const val MULTI_2_ITEM_1_IMAGE_KEY = "iphone-multi-2-item-1-image"
    }
}
