// Stand-in for the search client library (not the real client): collects attribute names with
// unary plus, for attributesToRetrieve { } and facets { }.
package com.algolia.search.dsl.attributes

import com.algolia.search.model.Attribute

open class DSLAttributesToRetrieve {
    internal val attributes = mutableListOf<Attribute>()

    operator fun String.unaryPlus() { attributes += Attribute(this) }
    operator fun Attribute.unaryPlus() { attributes += this }
}

class DSLFacets : DSLAttributesToRetrieve()
