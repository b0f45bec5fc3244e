/*
 * Builds and runs one Algolia search for restaurants in a given place, then turns the raw hits and
 * facet counts into app models. The single suspend method first assembles a Query: a fixed set of
 * retrieved attributes, an optional facet list, an optional geo radius, and a filter tree that
 * combines the location, boolean flags and OR groups taken from SelectedFilters. It then picks an
 * index named from a fixed prefix plus the mapped language, runs the search, and converts hits
 * with Gson and facets through a FacetType lookup into a RestaurantsResult. Failures in either the
 * search step or the mapping step come back as a failed DataResult, except coroutine cancellation
 * during the search, which is rethrown.
 */
package com.telsavel.android.gm21.domain.repository

import app.city.CityResponseModel
import app.city.RestaurantDataModel
import com.algolia.search.client.ClientSearch
import com.algolia.search.dsl.attributesToRetrieve
import com.algolia.search.dsl.facets
import com.algolia.search.dsl.filters
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.AroundRadius
import com.algolia.search.model.search.Point
import com.algolia.search.model.search.Query
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.filter.SelectedFilters
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import logging.Logger
import data.remote.FacetType
import restaurant.facet.FacetResponseModel
import restaurant.facet.LegacyFacet
import restaurant.facet.RestaurantsResult
import restaurant.facet.toFilterModel
import app.result.DataResult
import app.util.LocationType
import app.util.MichelinAwardType
import app.util.RestaurantAttribute
import app.util.equalsIgnoreCase
import app.util.logError
import app.util.logException
import app.util.toSupportedLanguage

/**
 * Holds no state besides the injected search client, so every call builds and discards its own
 * query.
 */
@Deprecated(message = "Violates repository purpose, misused and should not be implemented again")
class RestaurantsRepository @Inject constructor(algoliaClient: ClientSearch) {

    /**
     * The constructor parameter is used only here; every search goes through this client.
     */
    private val client = algoliaClient

    /**
     * This functions returns a list of restaurants from the city provided
     * @param searchCriteria value to be searched
     * @param city the city object, used to determine the location
     * @param language used to get user's selected language
     * @param hitsPerPage results per page when querying algolia
     * @param useGeoLocation if true it will use city lat lng in the query
     * @param selectedFilters if attached will filter result
     * @param isFacetsDisabled if true facets are only added when forceFacets is set
     * @param isCustom if true the city name is used as restaurant slug filter
     * @param forceFacets will always add facets
     * @return list of restaurant details
     */
    suspend fun getRestaurantsResultFromAlgolia(
        searchCriteria: String,
        city: CityResponseModel,
        language: String,
        hitsPerPage: Int,
        useGeoLocation: Boolean,
        selectedFilters: SelectedFilters = SelectedFilters(),
        isFacetsDisabled: Boolean = false,
        isCustom: Boolean,
        forceFacets: Boolean = true
    ): DataResult<RestaurantsResult> {
        // The query text is matched against the index's searchable attributes; with an empty
        // string Algolia matches every record, so only the filters below narrow the result.
        val apiQuery = Query(
            query = searchCriteria
        ).apply {
            // Only one page is requested and no page number is set, so the caller gets at most
            // hitsPerPage restaurants from the first page.
            this.hitsPerPage = hitsPerPage
            // Each hit's JSON carries only these fields, so any RestaurantDataModel property
            // outside this list stays at its Gson default after parsing below.
            attributesToRetrieve {
                +RestaurantAttribute.ATTRIBUTE_GEO_LOC.value
                +RestaurantAttribute.ATTRIBUTE_RESTAURANT_CHEF.value
                +RestaurantAttribute.ATTRIBUTE_RESTAURANT_IMAGE.value
                +RestaurantAttribute.ATTRIBUTE_RESTAURANT_DISTINCTION.value
                +RestaurantAttribute.ATTRIBUTE_RESTAURANT_PRICE.value
                +RestaurantAttribute.ATTRIBUTE_RESTAURANT_CURRENCY.value
                +RestaurantAttribute.ATTRIBUTE_NAME.value
                +RestaurantAttribute.ATTRIBUTE_RESTAURANT_CUISINE_DOT_TYPE.value
                +RestaurantAttribute.ATTRIBUTE_RESTAURANT_MICHELIN_AWARD.value
                +RestaurantAttribute.ATTRIBUTE_RESTAURANT_IDENTIFIER.value
                +RestaurantAttribute.ATTRIBUTE_RESTAURANT_NEW_TABLE.value
                +RestaurantAttribute.ATTRIBUTE_GREEN_STAR.value
                +RestaurantAttribute.ATTRIBUTE_RESTAURANT_CITY.value
                +RestaurantAttribute.ATTRIBUTE_RESTAURANT_COUNTRY.value
                +RestaurantAttribute.ATTRIBUTE_PRICE_CATEGORY.value
                +RestaurantAttribute.ATTRIBUTE_CURRENCY_SYMBOL.value
            }
            // Facets are skipped only when isFacetsDisabled is true and forceFacets is false; with
            // the default forceFacets = true they are always requested. Without them facetsOrNull
            // is null and facetsList ends up null.
            if (!isFacetsDisabled || forceFacets)
                facets {
                    +RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_CUISINES_LABEL.value
                    +RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_WITH_MICHELIN_GUIDE_HOTELS_LABEL.value
                    +RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_BOOKING_PROVIDER_LABEL.value
                    +RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_FACILITIES_LABEL.value
                    +RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_CLASSIFICATION_LABEL.value
                    +RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_MICHELIN_AWARD.value
                    +RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_PRICE_LOW.value
                    +RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_PRICE_HIGH.value
                    +RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_TAKE_AWAY.value
                    +RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_ONLINE_BOOKING.value
                    +RestaurantAttribute.ATTRIBUTE_RESTAURANT_DIST_WITH_GASTRONOMY_SLUG.value
                    +RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_NEW_TABLE.value
                    +RestaurantAttribute.ATTRIBUTE_RESTAURANT_PRICE_CATEGORY_CODE.value
                    +RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_DAYS_OPEN_LABEL.value
                }

            // Geo search applies only when the place is "near me" or geolocation is asked for,
            // both coordinates exist, and the place is neither a region nor a country. For
            // example, a region with useGeoLocation = true gets no radius and relies on the slug
            // filters instead.
            if ((city.isNearMe() || useGeoLocation) &&
                city.getLat() != null && city.getLng() != null &&
                city.getLocationType() != LocationType.REGION.value &&
                city.getLocationType() != LocationType.COUNTRY.value
            ) {
                // When the place has no radius, the search area defaults to 50,000 metres, a 50 km
                // circle around the point.
                aroundRadius = AroundRadius.InMeters(city.getRadius() ?: 50_000)
                aroundLatLng = Point(
                    latitude = city.getLat()!!.toFloat(),
                    longitude = city.getLng()!!.toFloat()
                )
            }

            // Algolia combines the groups built here with AND: the first group holds conditions
            // that must all match, and each orFacet group that follows matches if any one of its
            // facets does.
            filters {
                and {
                    // Only published restaurants are returned, whatever the place or filters are.
                    facet(
                        attribute = RestaurantAttribute.ATTRIBUTE_STATUS_PUBLISHED_KEY.value,
                        value = RestaurantAttribute.ATTRIBUTE_STATUS_PUBLISHED_VALUE.value
                    )
                    // A near-me place gets no location facet and is limited only by the geo radius
                    // set above; a custom place is matched by slug in the else branch.
                    if (!city.isNearMe() && !isCustom) {
                        when {
                            // For a city, the city, region and country slugs are all required
                            // together, and each is added only when non-empty. A city with an
                            // empty region slug is therefore filtered by city and country only.
                            city.getLocationType() == LocationType.CITY.value -> {
                                val citySlug = city.getCitySlug().orEmpty()
                                if (citySlug.isNotEmpty()) {
                                    facet(
                                        attribute = RestaurantAttribute.ATTRIBUTE_REQUEST_CITY_DOT_SLUG.value,
                                        value = citySlug
                                    )
                                }

                                val regionSlug = city.getRegionSlug().orEmpty()
                                if (regionSlug.isNotEmpty()) {
                                    facet(
                                        attribute = RestaurantAttribute.ATTRIBUTE_REQUEST_REGION_DOT_SLUG.value,
                                        value = regionSlug
                                    )
                                }

                                val countryCode = city.getCountryCode().orEmpty()
                                if (countryCode.isNotEmpty()) {
                                    facet(
                                        attribute = RestaurantAttribute.ATTRIBUTE_SEARCH_LOCATIONS_COUNTRY_CODE.value,
                                        value = countryCode
                                    )
                                }
                            }

                            // For a region, only the region slug and the country code constrain
                            // the result.
                            city.getLocationType() == LocationType.REGION.value -> {
                                val regionSlug = city.getRegionSlug().orEmpty()
                                if (regionSlug.isNotEmpty()) {
                                    facet(
                                        attribute = RestaurantAttribute.ATTRIBUTE_REQUEST_REGION_DOT_SLUG.value,
                                        value = regionSlug
                                    )
                                }
                                val countryCode = city.getCountryCode().orEmpty()
                                if (countryCode.isNotEmpty()) {
                                    facet(
                                        attribute = RestaurantAttribute.ATTRIBUTE_SEARCH_LOCATIONS_COUNTRY_CODE.value,
                                        value = countryCode
                                    )
                                }
                            }

                            // For a country, only the country code is used. Any other location
                            // type adds no location facet at all.
                            city.getLocationType() == LocationType.COUNTRY.value -> {
                                val countryCode = city.getCountryCode().orEmpty()
                                if (countryCode.isNotEmpty()) {
                                    facet(
                                        attribute = RestaurantAttribute.ATTRIBUTE_SEARCH_LOCATIONS_COUNTRY_CODE.value,
                                        value = countryCode
                                    )
                                }
                            }
                        }
                    } else if (!city.isNearMe() && isCustom) {
                        // The place's name is sent as the restaurant slug value, so a custom place
                        // narrows the search to the restaurant whose slug equals that name.
                        val customCriteria = city.name

                        if (customCriteria.isNotEmpty()) {
                            facet(
                                attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_SLUG.value,
                                value = customCriteria.toString()
                            )
                        }
                    }
                    // Each of these boolean flags adds a required facet with value "1", so
                    // enabling both online reservation and take-away keeps only restaurants that
                    // offer both.
                    if (selectedFilters.onlineReservation) {
                        facet(
                            attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_ONLINE_BOOKING.value
                                .toString(),
                            value = "1"
                        )
                    }
                    if (selectedFilters.takeAway) {
                        facet(
                            attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_TAKE_AWAY.value
                                .toString(),
                            value = "1"
                        )
                    }

                    if (selectedFilters.newTable) {
                        facet(
                            attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_NEW_TABLE.value
                                .toString(),
                            value = "1"
                        )
                    }
                    if (selectedFilters.withMichelinGuideHotels) {
                        facet(
                            attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_WITH_MICHELIN_GUIDE_HOTELS_LABEL.value
                                .toString(),
                            value = "1"
                        )
                    }
                }
                // Award choices are alternatives: with oneStar and bibGourmand both set, a
                // restaurant matches if it has either award. Sustainable gastronomy sits in the
                // same OR group even though it uses a different attribute, so a green-star
                // restaurant with none of the chosen star levels still matches.
                orFacet {
                    if (selectedFilters.sustainableGastronomy) {
                        facet(
                            attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_DIST_WITH_GASTRONOMY_SLUG.value
                                .toString(),
                            value = MichelinAwardType.SUSTAINABLE_GASTRONOMY.value.toString()
                        )
                    }

                    // The star and Bib Gourmand filters all test the same award facet and differ
                    // only in the MichelinAwardType value they compare against.
                    if (selectedFilters.twoStar) {
                        facet(
                            attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_MICHELIN_AWARD.value
                                .toString(),
                            value = MichelinAwardType.TWO_STARS.value.toString()
                        )
                    }

                    if (selectedFilters.threeStar) {
                        facet(
                            attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_MICHELIN_AWARD.value
                                .toString(),
                            value = MichelinAwardType.THREE_STARS.value.toString()
                        )
                    }

                    if (selectedFilters.oneStar) {
                        facet(
                            attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_MICHELIN_AWARD.value
                                .toString(),
                            value = MichelinAwardType.ONE_STAR.value.toString()
                        )
                    }

                    if (selectedFilters.bibGourmand) {
                        facet(
                            attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_MICHELIN_AWARD.value
                                .toString(),
                            value = MichelinAwardType.BIB_GOURMAND.value.toString()
                        )
                    }
                }
                // Price bands are also alternatives: selecting both the budget and the moderate
                // options matches either category code.
                orFacet {
                    if (selectedFilters.priceOnABudget) {
                        facet(
                            attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_PRICE_CATEGORY_CODE.value
                                .toString(),
                            value = "CAT_P01"
                        )
                    }

                    if (selectedFilters.priceAModerateSpend) {
                        facet(
                            attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_PRICE_CATEGORY_CODE.value
                                .toString(),
                            value = "CAT_P02"
                        )
                    }

                    if (selectedFilters.priceSpecialOccasion) {
                        facet(
                            attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_PRICE_CATEGORY_CODE.value
                                .toString(),
                            value = "CAT_P03"
                        )
                    }

                    if (selectedFilters.priceSpareNoExpense) {
                        facet(
                            attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_PRICE_CATEGORY_CODE.value
                                .toString(),
                            value = "CAT_P04"
                        )
                    }
                }
                // Each selected cuisine is added as an alternative, so any one listed cuisine is
                // enough for a match.
                orFacet {
                    if (selectedFilters.cuisine.isNotEmpty()) {
                        selectedFilters.cuisine.forEach {
                            facet(
                                attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_CUISINES_LABEL.value
                                    .toString(),
                                value = it.toString()
                            )
                        }
                    }
                }
                // Selected facilities are ORed in the same way: a restaurant needs only one of the
                // listed facilities.
                orFacet {
                    if (selectedFilters.facilities.isNotEmpty()) {
                        selectedFilters.facilities.forEach {
                            facet(
                                attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_FACILITIES_LABEL.value
                                    .toString(),
                                value = it.toString()
                            )
                        }
                    }
                }
                // Selected booking providers are ORed, so one matching provider is enough.
                orFacet {
                    if (selectedFilters.bookingProviders.isNotEmpty()) {
                        selectedFilters.bookingProviders.forEach {
                            facet(
                                attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_BOOKING_PROVIDER_LABEL.value
                                    .toString(),
                                value = it.toString()
                            )
                        }
                    }
                }
                // Selected open days are ORed, so a restaurant open on any one of the chosen days
                // matches.
                orFacet {
                    if (selectedFilters.openDays.isNotEmpty()) {
                        selectedFilters.openDays.forEach {
                            facet(
                                attribute = RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_DAYS_OPEN_LABEL.value
                                    .toString(),
                                value = it.toString()
                            )
                        }
                    }
                }
            }
        }

        // The search is kept in its own try so that a failure here returns early, before any
        // mapping of the response is attempted.
        val response = try {
            // The whole query, including filters and facets, is logged at debug level before the
            // request is sent.
            Logger.d("Algolia RestaurantsAPI Query = $apiQuery")
            // The index is chosen per call by appending the result of toSupportedLanguage to
            // INDEX_PREFIX, so each language reads its own index.
            val index = client.initIndex(IndexName("${INDEX_PREFIX}${language.toSupportedLanguage()}"))
            index.search(apiQuery).apply {
                Logger.d("Algolia RestaurantsAPI Response = $this")
            }
        } catch (exception: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of returning a
            // failure result that the caller might show as an error.
            if (exception is CancellationException) throw exception
            // The exception is logged through both helpers and then wrapped. This return exits the
            // whole function with the failed DataResult.
            return DataResult.fromThrowable(null, exception.apply {
                exception.logException()
                exception.logError()
            })
        }

        // Mapping failures, such as malformed hit JSON or an unknown facet name, are caught here
        // and turned into a failed result instead of escaping to the caller.
        return try {
            val gson = Gson()
            // The hits' JSON objects are joined by List.toString into "[{...}, {...}]", which Gson
            // reads as a JSON array. When the response has no hits, the string passed is "null".
            val results = gson
                .fromJson<MutableList<RestaurantDataModel>>(
                    /* json = */ response.hitsOrNull?.map { hit -> hit.json }.toString(),
                    /* typeOfT = */ object : TypeToken<List<RestaurantDataModel>>() {}.type
                )

            // Each facet attribute's raw name is matched case-insensitively against FacetType
            // values. Because first throws when nothing matches, one unexpected facet name fails
            // the whole result through the catch below. Each bucket becomes a name/count pair, and
            // the resulting map is converted by toFilterModel.
            val facetsList: LegacyFacet? = response.facetsOrNull?.let { facet ->
                (facet
                    .map { (attribute, computedFacetList) ->
                        FacetType.entries.first { it.value.equalsIgnoreCase(attribute.raw) } to
                                computedFacetList.map { computedFacet ->
                                    FacetResponseModel(
                                        name = computedFacet.value,
                                        count = computedFacet.count
                                    )
                                }
                    }
                    .toMap()
                ).toFilterModel()

            }

            // Restaurants and facets are returned together in one success result, with the facets
            // null when none were requested or returned.
            RestaurantsResult(
                results, facetsList
            ).let {
                DataResult.success(it)
            }
        } catch (exception: Throwable) {
            // Unlike the search step, this catch does not rethrow cancellation; it logs the
            // exception the same two ways and returns it as a failed result.
            DataResult.fromThrowable(null, exception.apply {
                exception.logException()
                exception.logError()
            })
        }
    }

    companion object {
        /**
         * Index names are this prefix followed by the mapped language code, as built in the search
         * step.
         */
        const val INDEX_PREFIX = "prod-restaurants-app-"
    }
}
