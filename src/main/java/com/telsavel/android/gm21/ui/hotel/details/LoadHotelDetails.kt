/*
 * Loads everything the hotel details screen needs and posts it as one DataResult to the view
 * model's hotel details state. The details request starts on the IO dispatcher while the country
 * code is resolved. The availability request, which needs that country code, then runs in parallel
 * with it. When both succeed, an Algolia lookup supplies an optional Michelin guide URL and the
 * view model builds the room sections; otherwise the last caught failure is posted.
 */
package com.telsavel.android.gm21.ui.hotel.details

import android.content.Context
import app.model2.Result
import app.result.DataResult
import app.util.CountryUtils
import app.util.getDeviceIso3Country
import hotel.model.HotelDetailUiModel
import hotel.model2.HotelRoomSectionModel
import hotel.model3.HotelDetails
import hotel.model3.HotelDetailsAvailabilityModel
import app.util.stripTimeSuffix
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class LoadHotelDetails(
    private val model: HotelDetailsViewModel,
    private val hotelId: String,
    private val context: Context,
    private val currency: String,
    private val count1: Int,
    private val count2: Int,
    private val count3: Int,
    private val checkIn: String?,
    private val checkOut: String?,
    private val locale: String,
    private val rateFilter: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading is posted before any network work so observers show progress; postValue allows
        // this from any thread.
        model.getHotelDetailsState().postValue(DataResult.loading(null))
        val hotelDetailsResponseDefered = scope.async(Dispatchers.IO) {
            HotelDetailsResponseFetch(checkIn, checkOut, context, model, hotelId, count1)()
        }
        // Runs in the caller's context between the two async starts; a successful geolocation
        // gives an ISO2 code that is converted to ISO3, and any other result falls back to the
        // device country.
        val geoLocation = model.getGeolocationRepository().countryFromGeolocationRequest()
        val countryCodeISO3 = if (geoLocation is Result.Success) {
            CountryUtils.toIso3Code(geoLocation.readData().countryCodeISO2)
        } else {
            getDeviceIso3Country()
        }
        val availabilityDeferred = scope.async(Dispatchers.IO) {
            AvailabilityResponseFetch(
                checkIn,
                checkOut,
                model,
                hotelId,
                count2,
                count3,
                count1,
                currency,
                locale,
                countryCodeISO3,
                rateFilter
            )()
        }
        var hotelDetails: HotelDetails? = null
        var availabilityResponses: List<HotelDetailsAvailabilityModel>? = null
        // Kept when neither await throws but a value is still null, for example when hotelResponse
        // has no entry for hotelId.
        var throwable: Throwable = IllegalStateException("Hotel details or availability missing for $hotelId")
        try {
            hotelDetails = hotelDetailsResponseDefered.await().hotelResponse.get(hotelId)
        } catch (tr: Throwable) {
            throwable = tr
        }
        try {
            // Awaited even if the details failed, so when both fail the availability error
            // replaces the details error.
            availabilityResponses = availabilityDeferred.await().responseList
        } catch (tr: Throwable) {
            throwable = tr
        }
        if (hotelDetails != null && availabilityResponses != null) {
            // runBlocking holds the current thread until the Algolia search returns, even though
            // this function is suspend.
            val algoliaResponse = runBlocking(Dispatchers.IO) {
                AlgoliaHotelsFetch(model, locale, hotelDetails)()
            }
            val algoliaHotelItem = if (algoliaResponse.isNullOrEmpty()) null else algoliaResponse[0]
            // Only the first hit is checked; the URL is kept when it is a HOTEL whose objectID, as
            // text, equals the hotel id, for example objectID 42 and hotelId "42".
            val michelinGuideUrl = if (algoliaHotelItem != null
                && algoliaHotelItem.objectType == "HOTEL"
                && algoliaHotelItem.objectID.toString() == hotelDetails.hotelId
            ) {
                algoliaHotelItem.michelinGuideURL
            } else {
                null
            }
            // The per-night divisor is the number of nights of the stay; count1 is the room count.
            val nights = runCatching {
                // A three-day gap gives 3; a missing or unparsable date, or a gap of zero or less,
                // gives 1.
                ChronoUnit.DAYS.between(
                    LocalDate.parse(stripTimeSuffix(checkIn.orEmpty())),
                    LocalDate.parse(stripTimeSuffix(checkOut.orEmpty()))
                ).toInt()
            }.getOrNull()?.takeIf { it > 0 } ?: 1
            val items: ArrayList<HotelRoomSectionModel> =
                model.createRoomItemsFor(
                    context, hotelDetails, availabilityResponses,
                    currency, nights, count2, count3, countryCodeISO3
                )
            model.getHotelDetailsState().postValue(
                DataResult.success(HotelDetailUiModel(hotelDetails, items, michelinGuideUrl)))
        } else {
            // Carries either the last exception caught or the default missing-data error.
            model.getHotelDetailsState().postValue(DataResult.fromThrowable(null, throwable))
        }
    }
}
