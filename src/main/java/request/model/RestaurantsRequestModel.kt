/*
 * Describes a restaurant list query and turns its filters and location into key-value query
 * parameters. Only selectedFilters and locationModel feed buildQueryParams.
 */
package request.model

import app.util.RestaurantAttribute
import data.remote.FacetType

data class RestaurantsRequestModel(
    val query: String,
    val locale: String,
    val hitsPerPage: Int,
    val selectedFilters: List<Pair<FacetType, String>>,
    val radius: Int,
    val locationModel: LocationRequestModel
) {
    /**
     * Filters come first, in their given order, followed by the city, region and country pairs,
     * and any empty slug or code is skipped. For example, one filter with a nonempty city and
     * country but an empty region gives three pairs. Keys may repeat because the result is a list
     * rather than a map.
     */
    fun buildQueryParams(): List<Pair<String, String>> {
        return buildList {
            // Add filters.
            addAll(selectedFilters.map { it.first.key to it.second })

            // Add location params where available.
            if (locationModel.citySlug.isNotEmpty()) {
                add(RestaurantAttribute.ATTRIBUTE_REQUEST_CITY_DOT_SLUG.key to locationModel.citySlug)
            }
            if (locationModel.regionSlug.isNotEmpty()) {
                add(RestaurantAttribute.ATTRIBUTE_REQUEST_REGION_DOT_SLUG.key to locationModel.regionSlug)
            }
            if (locationModel.countryCode.isNotEmpty()) {
                add(RestaurantAttribute.ATTRIBUTE_SEARCH_LOCATIONS_COUNTRY_CODE.key to locationModel.countryCode)
            }
        }
    }
}
