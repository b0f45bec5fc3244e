/*
 * Builds the Algolia filter for the new-restaurants search. An AND group requires published status
 * and a new-table facet equal to 1. An OR group limits results to the given country name when that
 * name is non-empty.
 */
package com.telsavel.android.gm21.domain.repository

import app.util.RestaurantAttribute
import com.algolia.search.dsl.filtering.DSLFilters
import com.algolia.search.dsl.filtering.DSLGroupFacet
import com.algolia.search.dsl.filtering.DSLGroupFilter

class RestaurantFilters(private val country: String): (DSLFilters) -> Unit  {
    object PublishedNewTableFilter : (DSLGroupFilter) -> Unit {
        override fun invoke(p1: DSLGroupFilter) {
            p1.facet(RestaurantAttribute.ATTRIBUTE_STATUS_PUBLISHED_KEY.value(), RestaurantAttribute.ATTRIBUTE_STATUS_PUBLISHED_VALUE.value())
            p1.facet(RestaurantAttribute.ATTRIBUTE_RESTAURANT_FACET_NEW_TABLE.value(), 1)
        }
    }

    class RestaurantCountryFacet(private val country: String) : (DSLGroupFacet) -> Unit {
        override fun invoke(p1: DSLGroupFacet) {
            // ArticleComparator passes an empty name when geolocation has none, and that adds no
            // country facet.
            if (country.isNotEmpty()) p1.facet(RestaurantAttribute.ATTRIBUTE_RESTAURANT_COUNTRY_NAME.value(), country)
        }

    }
    override fun invoke(p1: DSLFilters) {
        p1.and(PublishedNewTableFilter)
        p1.orFacet(RestaurantCountryFacet(country))
    }
}
