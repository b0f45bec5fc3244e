/*
 * A Gson deserializer that turns a JSON object into a list of name-to-integer pairs.
 */
package com.telsavel.android.gm21.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import kotlin.collections.toList

class FacetKeyValueDeserializer : JsonDeserializer<List<Pair<String, Int>>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<Pair<String, Int>> {
        // Keeps Gson's entry order, so {"a":3,"b":5} gives [("a",3),("b",5)]; a value that cannot
        // be read as an int throws.
        return json.asJsonObject.entrySet().map { entry ->
            entry.key to entry.value.asInt
        }.toList()
    }
}
