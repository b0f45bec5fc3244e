/*
 * Sorts by ascending distanceValue. compareValues places null distances before any non-null value.
 */
package com.telsavel.android.gm21.ui.home

import app.restaurant.RestaurantModel
import kotlin.comparisons.compareValues

class RestaurantSortKeyComparator : Comparator<RestaurantModel> {
    override fun compare(
        o1: RestaurantModel,
        o2: RestaurantModel
    ) = compareValues(
        o1.distanceValue,
        o2.distanceValue
    )
}
