/*
 * Sorts restaurants by award with the highest first, in the order of three stars, two stars,
 * BIB_GOURMAND and one star, with unranked restaurants last.
 */
package com.telsavel.android.gm21.ui.home

import app.model2.Award
import app.model2.AwardMapper
import app.restaurant.RestaurantModel
import kotlin.comparisons.compareValues

class RestaurantStatusDescendingComparator : Comparator<RestaurantModel> {
    override fun compare(
        o1: RestaurantModel,
        o2: RestaurantModel,
    ): Int {
        val mapRatePriority = mapOf(
            Award.THE_GUIDE_ONE_STAR to 1,  // Lowest priority
            Award.BIB_GOURMAND to 2,
            Award.THE_GUIDE_TWO_STARS to 3,
            Award.THE_GUIDE_THREE_STARS to 4
            // Highest priority
        )
        // A name that AwardMapper does not turn into a listed award gets 0 and sorts last.
        val priorityO1 =
            mapRatePriority[AwardMapper.fromName(o1.michelinAwardName)] ?: 0
        val priorityO2 =
            mapRatePriority[AwardMapper.fromName(o2.michelinAwardName)] ?: 0

        // The arguments are swapped for descending order. BIB_GOURMAND (2) against
        // THE_GUIDE_ONE_STAR (1) gives compareValues(1, 2), which is negative, so BIB_GOURMAND
        // comes first.
        return compareValues(priorityO2, priorityO1)
    }
}
