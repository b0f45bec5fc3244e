/*
 * Orders room sections by whether they are isLmt and have at least one room rate; compareValues
 * sorts false before true, so in ascending order those sections come after the rest.
 */
package com.telsavel.android.gm21.ui.hotel.details

import hotel.model2.HotelRoomSectionModel as HotelRoomSection
import java.util.Comparator
import kotlin.comparisons.compareValues

class AvailableRoomsFirstComparator<T> : Comparator<HotelRoomSection> {
    override fun compare(p0: HotelRoomSection, p1: HotelRoomSection): Int =
        compareValues(
            p0.isLmt && p0.listOfRoomRates.isNotEmpty(),
            p1.isLmt && p1.listOfRoomRates.isNotEmpty()
        )
}
