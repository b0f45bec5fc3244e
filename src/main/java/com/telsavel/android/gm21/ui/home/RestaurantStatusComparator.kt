/*
 * Sorts restaurants by price category from cheapest to most expensive, with unranked categories
 * ahead of all ranked ones.
 */
package com.telsavel.android.gm21.ui.home

import entities.PriceCategoryMapper
import app.model2.PriceRange
import app.restaurant.RestaurantModel
import kotlin.comparisons.compareValues

class RestaurantStatusComparator : Comparator<RestaurantModel> {
    override fun compare(
        o1: RestaurantModel,
        o2: RestaurantModel
    ): Int {

        // The map is rebuilt on every call. Example: VERY_EXPENSIVE (5) against INEXPENSIVE (3)
        // returns a positive value, so the expensive restaurant sorts later.
        val mapRatePriority = mapOf(
            PriceRange.OUTSIDE_THE_GUIDE to 1,  // Lowest priority
            PriceRange.VERY_INEXPENSIVE to 2,
            PriceRange.INEXPENSIVE to 3,
            PriceRange.EXPENSIVE to 4,
            PriceRange.VERY_EXPENSIVE to 5 // Highest priority
        )
        // A missing category, or a code that does not map to a key here, gets 0, which is below
        // OUTSIDE_THE_GUIDE.
        val priorityO1 =
            mapRatePriority[PriceCategoryMapper.fromCode(o1.priceCategory?.codeValue)] ?: 0
        val priorityO2 =
            mapRatePriority[PriceCategoryMapper.fromCode(o2.priceCategory?.codeValue)] ?: 0

        return compareValues(priorityO1, priorityO2)
    }
}
