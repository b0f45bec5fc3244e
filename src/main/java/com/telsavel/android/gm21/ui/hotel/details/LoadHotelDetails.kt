package com.telsavel.android.gm21.ui.hotel.details

import android.content.Context
import app.model2.Result
import app.result.DataResult
import app.util.CountryUtils
import app.util.getDeviceIso3Country
import hotel.model.HotelDetailUiModel
import hotel.model3.HotelDetails
import hotel.model3.HotelDetailsAvailabilityModel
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
        // Loading is published before any request starts, so observers see it before either result
        // can arrive.
        model.getHotelDetailsState().value = DataResult.loading(null)
        // The details fetch starts first so it runs while the geolocation lookup below is still
        // pending.
        val hotelDetailsResponseDefered = scope.async(Dispatchers.IO) {
            HotelDetailsResponseFetch(checkIn, checkOut, context, model, hotelId, count1)()
        }
        val geoLocation = model.getGeolocationRepository().invoke()
        // If geolocation fails, the device country is used instead. The availability request needs
        // this code, so it can only start after this point.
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
        lateinit var throwable: Throwable
        // Each await is caught on its own, so a failure in one still waits for the other. If both
        // fail, the availability error wins because it is assigned last.
        try {
            hotelDetails = hotelDetailsResponseDefered.await().hotelResponse.get(hotelId)
        } catch (tr: Throwable) {
            throwable = tr
        }
        try {
            availabilityResponses = availabilityDeferred.await().responseList
        } catch (tr: Throwable) {
            throwable = tr
        }
        // Success needs both the hotel entry for hotelId and the availability list.
        if (hotelDetails != null && availabilityResponses != null) {
            val algoliaResponse = runBlocking(Dispatchers.IO) {
                AlgoliaHotelsFetch(model, locale, hotelDetails)()
            }
            val algoliaHotelItem = if (algoliaResponse.isNullOrEmpty()) null else algoliaResponse[0]
            // The search is by name, so the first hit may be another place. The guide link is used
            // only when that hit is a HOTEL whose id matches.
            val michelinGuideUrl = if (algoliaHotelItem != null
                && algoliaHotelItem.objectType == "HOTEL"
                && algoliaHotelItem.objectId.toString() == hotelDetails.hotelId
            ) {
                algoliaHotelItem.michelinGuideUrl
            } else {
                null
            }
            val items: List<RoomItem> =
                model.createRoomItemsFor(
                    context, hotelDetails, availabilityResponses,
                    currency, count1, count2, count3, countryCodeISO3
                )
            model.getHotelDetailsState().value =
                DataResult.success(HotelDetailUiModel(hotelDetails, items, michelinGuideUrl))
        } else {
            model.getHotelDetailsState().value = DataResult.fromThrowable(null, throwable)
        }
    }
}
