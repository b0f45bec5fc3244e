/*
 * Fetches availability and prices for one hotel with the given guest counts, currency, locale,
 * country and rate filter, passing both dates through stripTimeSuffix first; a null repository
 * result throws NullPointerException through !!, which LoadHotelDetails catches and reports.
 */
package com.telsavel.android.gm21.ui.hotel.details

import app.util.stripTimeSuffix
import hotel.model3.HotelDetailsAvailabilityResponseModel

class AvailabilityResponseFetch(
    private val checkIn: String?,
    private val checkOut: String?,
    private val model: HotelDetailsViewModel,
    private val hotelId: String,
    private val count2: Int,
    private val count3: Int,
    private val count1: Int,
    private val currency: String,
    private val locale: String,
    private val countryCodeISO3: String,
    private val rateFilter: String
) {
    suspend operator fun invoke(): HotelDetailsAvailabilityResponseModel {
        // A null date becomes an empty string before stripping, so the repository always receives
        // non-null date strings.
        val checkInDatePreparse = stripTimeSuffix(checkIn.orEmpty())
        val checkOutDatePreparse = stripTimeSuffix(checkOut.orEmpty())
        return model.getRepository().getHotelPrices(
            hotelId,
            checkInDatePreparse,
            checkOutDatePreparse,
            count2,
            count3,
            count1,
            currency,
            locale,
            countryCodeISO3,
            rateFilter
        )!!
    }
}
