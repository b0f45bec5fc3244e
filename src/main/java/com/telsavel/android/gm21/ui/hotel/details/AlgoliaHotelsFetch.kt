/*
 * Searches hotels by this hotel's name and locale through the repository's Algolia lookup,
 * returning an empty list when the repository returns null.
 */
package com.telsavel.android.gm21.ui.hotel.details

import app.hotel2.HotelHits
import hotel.model3.HotelDetails

class AlgoliaHotelsFetch(
    private val model: HotelDetailsViewModel,
    private val locale: String,
    private val hotelDetails: HotelDetails
) {
    suspend operator fun invoke(): List<HotelHits> {
        return model.getRepository().getHotelsThroughAlgolia(locale, hotelDetails.hotelName) ?: emptyList()
    }
}
