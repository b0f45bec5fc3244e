/*
 * Holds search output: a mutable, nullable list of restaurant hits and a LegacyFacet, filled by
 * Gson from hits and facets.
 */
package restaurant.facet

import app.city.RestaurantDataModel
import com.google.gson.annotations.SerializedName

data class RestaurantsResult(
    @field:SerializedName("hits")
    var hits: MutableList<RestaurantDataModel>?,
    @field:SerializedName("facets")
    val facets: LegacyFacet?
) {
    override fun toString(): String {
        return "RestaurantsResult(hits=$hits, facets=$facets)"
    }
}
