/*
 * Holds facet counts for city, region and country, each as name-to-count pairs built by
 * FacetKeyValueDeserializer rather than by Gson's default mapping.
 */
package app.hotel2

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.telsavel.android.gm21.utils.FacetKeyValueDeserializer
import kotlinx.parcelize.Parcelize

/**
 * The dotted names are matched as literal JSON keys such as "city.slug", not as paths into nested
 * objects.
 */
@Parcelize
data class HotelFacet(
    @JsonAdapter(FacetKeyValueDeserializer::class)
    @SerializedName("city.slug")
    val citySlug: List<Pair<String, Int>>? = ArrayList(),

    @JsonAdapter(FacetKeyValueDeserializer::class)
    @SerializedName("region.slug")
    val regionSlug: List<Pair<String, Int>>? = ArrayList(),

    @JsonAdapter(FacetKeyValueDeserializer::class)
    @SerializedName("country.slug")
    val countrySlug: List<Pair<String, Int>>? = ArrayList()
) : Parcelable
