// Stand-in for the search client library (not the real client): the small value types the app's
// code uses. Queries go to the back-end stand-in (stubs/backend), which does the searching.
package com.algolia.search.model

import kotlinx.serialization.Serializable

data class ApplicationID(val raw: String)

data class APIKey(val raw: String)

data class IndexName(val raw: String)

data class Attribute(val raw: String) {
    override fun toString(): String = raw
}

/** Serialized as its plain string, so app models that hold one stay @Serializable. */
@Serializable
@JvmInline
value class QueryID(val raw: String)
