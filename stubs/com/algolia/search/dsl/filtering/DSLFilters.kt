// Stand-in for the search client library (not the real client): builds the filter string that the
// back-end stand-in's search endpoint parses, e.g. ("status":"Published" AND "new_table":1) AND
// ("country.name":"France" OR "country.name":"Japan"). Empty groups are left out.
package com.algolia.search.dsl.filtering

import com.algolia.search.model.Attribute

/** Top level: every group added here must hold (groups are joined with AND). */
class DSLFilters {
    private val groups = mutableListOf<String>()

    /** A group whose facets must all match. */
    fun and(block: DSLGroupFilter.() -> Unit) = add(DSLGroupFilter().apply(block).terms, " AND ")

    /** A group of which any one facet may match. */
    fun orFacet(block: DSLGroupFacet.() -> Unit) = add(DSLGroupFacet().apply(block).terms, " OR ")

    private fun add(terms: List<String>, op: String) {
        if (terms.isNotEmpty()) groups += terms.joinToString(op, "(", ")")
    }

    fun build(): String = groups.joinToString(" AND ")
}

/** Facet terms of one group; how they are joined is up to the group. */
abstract class DSLFacetGroup internal constructor() {
    internal val terms = mutableListOf<String>()

    fun facet(attribute: String, value: String) { terms += "${quote(attribute)}:${quote(value)}" }
    fun facet(attribute: String, value: Number) { terms += "${quote(attribute)}:$value" }
    fun facet(attribute: String, value: Boolean) { terms += "${quote(attribute)}:$value" }
    fun facet(attribute: Attribute, value: String) = facet(attribute.raw, value)
    fun facet(attribute: Attribute, value: Number) = facet(attribute.raw, value)
    fun facet(attribute: Attribute, value: Boolean) = facet(attribute.raw, value)

    private fun quote(s: String) = "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
}

class DSLGroupFilter : DSLFacetGroup()

class DSLGroupFacet : DSLFacetGroup()
