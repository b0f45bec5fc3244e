/*
 * Groups facet lists from a search response under five JSON keys, each read through
 * FacetKeyValueDeserializer into string and integer pairs instead of Gson's default mapping.
 */
package app.editorial.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.telsavel.android.gm21.utils.FacetKeyValueDeserializer

data class ArticlesFacet(
    @JsonAdapter(FacetKeyValueDeserializer::class)
    @SerializedName("tags")
    val tags: List<Pair<String,Int>>?=ArrayList(),

    @JsonAdapter(FacetKeyValueDeserializer::class)
    @SerializedName("sites")
    val sites: List<Pair<String,Int>>?,

    @JsonAdapter(FacetKeyValueDeserializer::class)
    @SerializedName("status")
    val status: List<Pair<String,Int>>,

    @JsonAdapter(FacetKeyValueDeserializer::class)
    @SerializedName("objectType")
    val objectType: List<Pair<String,Int>>,

    @JsonAdapter(FacetKeyValueDeserializer::class)
    @SerializedName("category_slug")
    val categorySlug: List<Pair<String,Int>>
)
