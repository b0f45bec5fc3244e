/*
 * Orders room rates by priceLabel in the label's natural order through compareValues, with null
 * first.
 */
package com.telsavel.android.gm21.ui.hotel.details

import hotel.model2.RoomSectionRateModel
import java.util.Comparator
import kotlin.comparisons.compareValues

class ResultOrderComparator<T> : Comparator<RoomSectionRateModel> {
    override fun compare(p0: RoomSectionRateModel, p1: RoomSectionRateModel): Int =
        compareValues(p0.priceLabel, p1.priceLabel)
}
