// Stand-in for the search client library (not the real client): the builder helpers the app calls
// on a Query.
package com.algolia.search.dsl

import com.algolia.search.dsl.attributes.DSLAttributesToRetrieve
import com.algolia.search.dsl.attributes.DSLFacets
import com.algolia.search.dsl.filtering.DSLFilters
import com.algolia.search.model.search.Query

fun Query.filters(block: DSLFilters.() -> Unit) {
    filters = DSLFilters().apply(block).build()
}

fun Query.attributesToRetrieve(block: DSLAttributesToRetrieve.() -> Unit) {
    attributesToRetrieve = DSLAttributesToRetrieve().apply(block).attributes.toList()
}

fun Query.facets(block: DSLFacets.() -> Unit) {
    facets = DSLFacets().apply(block).attributes.toSet()
}
