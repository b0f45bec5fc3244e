package com.telsavel.android.gm21.data.hoteldetails.model

import hotel.model3.HotelSustainability
import hotel.model3.sortItems

/**
 * The hotel's sustainability as the sustainability page lists it: the topics in their ordering,
 * each with its items in their ordering (see sortItems). The certifications and status are kept.
 */
fun HotelSustainability.mapSustainability(): HotelSustainability =
    copy(
        sustainabilityTopics = sustainabilityTopics
            ?.sortedBy { it.ordering }
            ?.map { it.copy().sortItems() }
            ?.let { ArrayList(it) }
    )
