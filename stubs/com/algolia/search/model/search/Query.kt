// Stand-in for the search client library (not the real client): the search parameters the app
// sets. Sent as JSON to the back-end stand-in's search endpoint.
package com.algolia.search.model.search

import com.algolia.search.model.Attribute
import com.google.gson.JsonArray
import com.google.gson.JsonObject

data class Point(val latitude: Float, val longitude: Float)

sealed class AroundRadius {
    data class InMeters(val radius: Int) : AroundRadius()
    object All : AroundRadius()
}

data class Query(
    var query: String? = null,
    var attributesToRetrieve: List<Attribute>? = null,
    var filters: String? = null,
    var hitsPerPage: Int? = null,
    var page: Int? = null,
    var facets: Set<Attribute>? = null,
    var aroundLatLng: Point? = null,
    var aroundRadius: AroundRadius? = null,
) {
    /** The parameters as the back-end stand-in reads them; unset ones are left out. */
    fun toJson(): JsonObject = JsonObject().apply {
        query?.let { addProperty("query", it) }
        filters?.let { addProperty("filters", it) }
        hitsPerPage?.let { addProperty("hitsPerPage", it) }
        page?.let { addProperty("page", it) }
        attributesToRetrieve?.let { list -> add("attributesToRetrieve", JsonArray().apply { list.forEach { add(it.raw) } }) }
        facets?.let { set -> add("facets", JsonArray().apply { set.forEach { add(it.raw) } }) }
        aroundLatLng?.let { addProperty("aroundLatLng", "${it.latitude},${it.longitude}") }
        when (val r = aroundRadius) {
            is AroundRadius.InMeters -> addProperty("aroundRadius", r.radius)
            AroundRadius.All -> addProperty("aroundRadius", "all")
            null -> Unit
        }
    }
}
