/*
 * Gson deserializer that maps a JSON string code to an EditorialItemType, ignoring the type and
 * context arguments.
 */
package com.telsavel.android.gm21.data.editorial.model

import app.editorial.model.EditorialItemType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class EditorialItemDeserializer : JsonDeserializer<EditorialItemType> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): EditorialItemType {
        // Matching is exact and case-sensitive, so an unknown code or "Article" falls through to
        // WEBLINK rather than failing.
        return when (json.asString) {
            "article" -> EditorialItemType.ARTICLE
            "deals" -> EditorialItemType.DEALS
            "new_restaurants" -> EditorialItemType.NEW_RESTAURANTS
            "banner" -> EditorialItemType.BANNER
            else -> EditorialItemType.WEBLINK
        }
    }
}
