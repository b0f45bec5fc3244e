/*
 * Orders filter pairs alphabetically by the toString text of each pair's second element.
 */
package com.telsavel.android.gm21.ui.home

import app.model2.RestaurantFilter
import kotlin.comparisons.compareValues

class FilterNameComparator : Comparator<Pair<BaseFilter, RestaurantFilter>> {
    /**
     * The String comparison is case-sensitive, so for ASCII text uppercase letters sort before
     * lowercase ones.
     */
    override fun compare(
        o1: Pair<BaseFilter, RestaurantFilter>,
        o2: Pair<BaseFilter, RestaurantFilter>
    ) = compareValues(o1.second.toString(), o2.second.toString())
}
