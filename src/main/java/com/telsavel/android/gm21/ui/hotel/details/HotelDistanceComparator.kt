/*
 * Orders room sections by lowestPrice ascending using compareValues, which places null before any
 * value.
 */
package com.telsavel.android.gm21.ui.hotel.details

import hotel.model2.HotelRoomSectionModel as HotelRoomSection
import java.util.Comparator
import kotlin.comparisons.compareValues

class HotelDistanceComparator<T> : Comparator<HotelRoomSection> {
    override fun compare(p0: HotelRoomSection, p1: HotelRoomSection): Int =
        compareValues(p0.lowestPrice, p1.lowestPrice)
}
