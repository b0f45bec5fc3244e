// Stand-in for the search client library (not the real client): one index of the back-end
// stand-in's search service.
package com.algolia.search.client

import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query

class Index internal constructor(private val client: ClientSearch, val indexName: IndexName) {

    /** [requestOptions] are extra HTTP headers for this call, or null. */
    suspend fun search(query: Query = Query(), requestOptions: Map<String, String>? = null): ResponseSearch {
        val answer = client.post("/1/indexes/${indexName.raw}/query", query.toJson(), requestOptions)
        return ResponseSearch.fromJson(answer, indexName)
    }
}
