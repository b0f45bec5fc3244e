/*
 * Builds the nested JSON filter list for a restaurant search from the user's selected filters and
 * the chosen location. The result is an array of inner arrays, and each inner array holds the
 * "attribute : value" strings of one filter group. Groups are appended in a fixed order: awards
 * first, then the single-flag options, the list-based options, price, the published status, and
 * last the location. When filters is null, only the location groups can appear. The attribute
 * names come from RestaurantAttribute and the award values from MichelinAwardType.
 */
package app.util

import app.city.CityResponseModel
import app.filter.SelectedFilters
import org.json.JSONArray

/**
 * The output depends only on the arguments. A new JSONArray is built on every call and the inputs
 * are never modified.
 */
@Deprecated("Should be cleaned up, once we move to the new search fully")
fun buildFacetFilters(
    filters: SelectedFilters?,
    city: CityResponseModel,
    isRestaurantSearch: Boolean
): JSONArray {
    val jsonArray = JSONArray()
    filters?.let {
        // Award strings go in the order two, three, one star, Bib Gourmand, then sustainable
        // gastronomy. For example, twoStar and bibGourmand set gives a group of two strings with
        // the two-star string first.
        val selectedMichelinStarsArray = JSONArray()
        when {
            filters.twoStar -> selectedMichelinStarsArray.put("${RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_MICHELIN_AWARD.value} : ${MichelinAwardType.TWO_STARS.value}")
        }
        when {
            filters.threeStar -> selectedMichelinStarsArray.put("${RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_MICHELIN_AWARD.value} : ${MichelinAwardType.THREE_STARS.value}")
        }
        when {
            filters.oneStar -> selectedMichelinStarsArray.put("${RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_MICHELIN_AWARD.value} : ${MichelinAwardType.ONE_STAR.value}")
        }
        when {
            filters.bibGourmand -> selectedMichelinStarsArray.put("${RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_MICHELIN_AWARD.value} : ${MichelinAwardType.BIB_GOURMAND.value}")
        }
        when {
            // Unlike the other award entries, this one uses the distinction slug attribute instead
            // of the award attribute.
            filters.sustainableGastronomy -> selectedMichelinStarsArray.put(
                "${RestaurantAttribute.ATTRIBUTE_RESTAURANT_DIST_WITH_GASTRONOMY_SLUG.value} : ${MichelinAwardType.SUSTAINABLE_GASTRONOMY.value}"
            )
        }
        // This group is appended even when no award flag is set, so a non-null filters object
        // always yields at least an award group, which may be empty.
        jsonArray.put(selectedMichelinStarsArray)

        // Online booking, take away and new table each get their own one-string group with the
        // value 1, and only when their flag is set.
        if(filters.onlineReservation){
            val onlineReservations = JSONArray()
            onlineReservations.put("${RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_ONLINE_BOOKING.value} : 1")
            jsonArray.put(onlineReservations)
        }

        if(filters.takeAway){
            val onlineReservations = JSONArray()
            onlineReservations.put("${RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_TAKE_AWAY.value} : 1")
            jsonArray.put(onlineReservations)
        }

        if(filters.newTable){
            val onlineReservations = JSONArray()
            onlineReservations.put("${RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_NEW_TABLE.value} : 1")
            jsonArray.put(onlineReservations)
        }

        // Cuisines, chefs and facilities each form one group with one string per entry, in list
        // order. An empty list adds no group.
        if(filters.cuisine.isNotEmpty()){
            val cuisines = JSONArray()
            for (cuisine in filters.cuisine) {
                cuisines.put("${RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_CUISINES_LABEL.value} : $cuisine")
            }
            jsonArray.put(cuisines)
        }

        if(filters.chef.isNotEmpty()){
            val cuisines = JSONArray()
            for (chef in filters.chef) {
                cuisines.put("${RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_CHEF.value} : $chef")
            }
            jsonArray.put(cuisines)
        }

        if(filters.facilities.isNotEmpty()){
            val facilities = JSONArray()
            for (facility in filters.facilities) {
                facilities.put("${RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_FACILITIES_LABEL.value} : $facility")
            }
            jsonArray.put(facilities)
        }

        // The price group is built only when at least one price flag is set. The flags map in
        // order to CAT_P01 through CAT_P04, so on-a-budget plus spare-no-expense yields a group of
        // two strings.
        if(filters.priceOnABudget || filters.priceAModerateSpend || filters.priceSpecialOccasion || filters.priceSpareNoExpense){
            val priceFacet = JSONArray()
            if(filters.priceOnABudget) priceFacet.put("${RestaurantAttribute.ATTRIBUTE_RESTAURANT_PRICE_CATEGORY_CODE.value} : CAT_P01")
            if(filters.priceAModerateSpend) priceFacet.put("${RestaurantAttribute.ATTRIBUTE_RESTAURANT_PRICE_CATEGORY_CODE.value} : CAT_P02")
            if(filters.priceSpecialOccasion) priceFacet.put("${RestaurantAttribute.ATTRIBUTE_RESTAURANT_PRICE_CATEGORY_CODE.value} : CAT_P03")
            if(filters.priceSpareNoExpense) priceFacet.put("${RestaurantAttribute.ATTRIBUTE_RESTAURANT_PRICE_CATEGORY_CODE.value} : CAT_P04")
            jsonArray.put(priceFacet)
        }

        // This group is added whenever filters is non-null. It holds the bare attribute value with
        // no " : value" suffix.
        val publishedFacet = JSONArray()
        publishedFacet.put("${RestaurantAttribute.ATTRIBUTE_STATUS_PUBLISHED.value}")
        jsonArray.put(publishedFacet)
    }

    when{
        // Near-me searches and restaurant searches skip the location-type groups entirely.
        city.isNearMe || isRestaurantSearch ->{
            // A near-me search adds no location group at all. A restaurant search that is not
            // near-me puts city.name into the restaurant slug filter, if the name is non-empty.
            if(!city.isNearMe && isRestaurantSearch){
                if (city.name.isNotEmpty()) {
                    val restaurantName = JSONArray()
                    restaurantName.put("${RestaurantAttribute.ATTRIBUTE_RESTAURANT_SLUG.value} : ${city.name}")
                    jsonArray.put(restaurantName)
                }
            }
        }
        else ->{
            // A locationType that matches none of the three values adds no location group.
            when (city.locationType){
                LocationType.CITY.value ->{
                    // For a city, up to three groups are added: city slug, region slug and country
                    // code. Each is skipped when its value is null or empty.
                    if (city.citySlug.isNullOrEmpty().not()) {
                        val nameFilter = JSONArray()
                        nameFilter.put("${RestaurantAttribute.ATTRIBUTE_REQUEST_CITY_DOT_SLUG.value} : ${city.citySlug}")
                        jsonArray.put(nameFilter)
                    }
                    if (city.regionSlug.isNullOrEmpty().not()) {
                        val regionFilter = JSONArray()
                        regionFilter.put("${RestaurantAttribute.ATTRIBUTE_REQUEST_REGION_DOT_SLUG.value} : ${city.regionSlug}")
                        jsonArray.put(regionFilter)
                    }
                    if (city.countryCode.isNullOrEmpty().not()) {
                        val regionFilter = JSONArray()
                        regionFilter.put("${RestaurantAttribute.ATTRIBUTE_SEARCH_LOCATIONS_COUNTRY_CODE.value} : ${city.countryCode}")
                        jsonArray.put(regionFilter)
                    }
                }
                // For a region, the city slug is ignored, and only the region slug and country
                // code groups may be added.
                LocationType.REGION.value ->{
                    if (city.regionSlug.isNullOrEmpty().not()) {
                        val regionFilter = JSONArray()
                        regionFilter.put("${RestaurantAttribute.ATTRIBUTE_REQUEST_REGION_DOT_SLUG.value} : ${city.regionSlug}")
                        jsonArray.put(regionFilter)
                    }
                    if (city.countryCode.isNullOrEmpty().not()) {
                        val regionFilter = JSONArray()
                        regionFilter.put("${RestaurantAttribute.ATTRIBUTE_SEARCH_LOCATIONS_COUNTRY_CODE.value} : ${city.countryCode}")
                        jsonArray.put(regionFilter)
                    }
                }
                // For a country, only the country code group may be added.
                LocationType.COUNTRY.value ->{
                    if (city.countryCode.isNullOrEmpty().not()) {
                        val regionFilter = JSONArray()
                        regionFilter.put("${RestaurantAttribute.ATTRIBUTE_SEARCH_LOCATIONS_COUNTRY_CODE.value} : ${city.countryCode}")
                        jsonArray.put(regionFilter)
                    }
                }
            }
        }
    }

    return jsonArray
}
