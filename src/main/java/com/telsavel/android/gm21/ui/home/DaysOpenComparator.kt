/*
 * Orders filter pairs by the day of week held in each pair's second element, following the
 * declaration order of that enum.
 */
package com.telsavel.android.gm21.ui.home

import app.model2.RestaurantFilter
import kotlin.comparisons.compareValues

class DaysOpenComparator : Comparator<Pair<BaseFilter, RestaurantFilter>> {
    /**
     * Throws ClassCastException if either second element is not a DaysOpenFilter.
     */
    override fun compare(
        o1: Pair<BaseFilter, RestaurantFilter>,
        o2: Pair<BaseFilter, RestaurantFilter>
    ) = compareValues(
        (o1.second as RestaurantFilter.DaysOpenFilter).dayOfWeek.ordinal,
        (o2.second as RestaurantFilter.DaysOpenFilter).dayOfWeek.ordinal
    )
}
