// Stand-in for the search client library (not the real client): a search answer as the back-end
// stand-in computes it (hits, facet counts, paging).
package com.algolia.search.model.response

import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.google.gson.JsonObject

/**
 * Each hit here wraps a Gson JsonObject, whereas the library's hits hold a kotlinx.serialization
 * JsonObject.
 */
data class ResponseSearch(
    val hitsOrNull: List<Hit>?,
    val nbHits: Int,
    val page: Int,
    val nbPages: Int,
    val hitsPerPage: Int,
    val facetsOrNull: Map<Attribute, List<Facet>>?,
    val query: String,
    val indexName: IndexName,
) {
    val hits: List<Hit> get() = hitsOrNull.orEmpty()

    /** One record; json.toString() is its JSON text. */
    data class Hit(val json: JsonObject)

    companion object {
        fun fromJson(o: JsonObject, fallbackIndex: IndexName): ResponseSearch {
            val facets = o.getAsJsonObject("facets")?.entrySet()?.associate { (attr, counts) ->
                Attribute(attr) to counts.asJsonObject.entrySet().map { (v, c) -> Facet(v, c.asInt) }
            }
            return ResponseSearch(
                hitsOrNull = o.getAsJsonArray("hits")?.map { Hit(it.asJsonObject) },
                nbHits = o.get("nbHits")?.asInt ?: 0,
                page = o.get("page")?.asInt ?: 0,
                nbPages = o.get("nbPages")?.asInt ?: 0,
                hitsPerPage = o.get("hitsPerPage")?.asInt ?: 0,
                facetsOrNull = facets,
                query = o.get("query")?.asString ?: "",
                indexName = o.get("index")?.asString?.let(::IndexName) ?: fallbackIndex,
            )
        }
    }
}

data class Facet(val value: String, val count: Int)

data class ResponseSearches(val results: List<ResponseSearch>)
