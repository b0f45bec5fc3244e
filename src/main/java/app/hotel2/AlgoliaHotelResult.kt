/*
 * Holds one page of hotel search results read by Gson: the hits, paging counts and optional facet
 * tallies.
 */
package app.hotel2

import com.google.gson.annotations.SerializedName

/**
 * query, params and facets are nullable, so callers must handle their absence.
 */
data class AlgoliaHotelResult(
    @SerializedName("hits")
    val hits: List<HotelHits>,
    @SerializedName("nbHits")
    val nbHits: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("nbPages")
    val nbPages: Int,
    @SerializedName("hitsPerPage")
    val hitsPerPage: Int,
    @SerializedName("query")
    val query: String?,
    @SerializedName("params")
    val params: String?,
    @SerializedName("facets")
    val facets: HotelFacet?
)
