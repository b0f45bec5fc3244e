/*
 * Gson deserializer that treats the keys of a JSON object as prices and returns the largest as a
 * Float, ignoring the values, so {"10": 3, "25": 1} gives 25 and an empty object gives 0.
 */
package com.telsavel.android.gm21.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class FacetPriceHighDeserializer : JsonDeserializer<Float> {
    override fun deserialize(json: JsonElement, typeOfT: Type?,
                             context: JsonDeserializationContext?): Float {
        return json.asJsonObject.entrySet().map { it -> it.key.toFloat() }?.maxOrNull()
                ?: 0f
    }
}
