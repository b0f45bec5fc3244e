/*
 * Sorts loved restaurants first by comparing isLoved with the arguments swapped; for Booleans,
 * true precedes false.
 */
package com.telsavel.android.gm21.ui.home

import app.restaurant.RestaurantModel
import kotlin.comparisons.compareValues

class RestaurantRatingDescendingComparator : Comparator<RestaurantModel> {
    override fun compare(
        o1: RestaurantModel,
        o2: RestaurantModel
    ) = compareValues(
        o2.isLoved, o1.isLoved
    )
}
