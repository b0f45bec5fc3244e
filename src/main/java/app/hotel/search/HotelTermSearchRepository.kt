/*
 * Runs hotel searches: saved stay lists, query suggestions, and term searches that are merged with
 * availability prices. getTermSearchResults runs the term search, collects the property IDs of the
 * hits, fetches their prices through getAvailabilityPriceList, then converts each hit with its
 * price and the user's geolocated country code. Geolocation is requested twice per term search,
 * once here and once inside the price helper. Failures become an empty map, an empty list or null
 * instead of being thrown.
 */
package app.hotel.search

import api.HotelListService
import api.HotelSearchApi
import app.hotel.HotelViewModelData
import app.hotel2.HotelPrice
import app.hotel2.toHotel
import app.hotellist.HotelStayListResponse
import app.model2.GeolocationCountry
import app.model2.Result
import app.repository.GeolocationUseCase
import app.util.logException
import app.util.toSupportedLanguage
import hotel.search.DestinationsOrHotelsResponseModel
import javax.inject.Inject

class HotelTermSearchRepository @Inject constructor(
    private val hotelService: HotelSearchApi,
    private val stayListService: HotelListService,
    private val geolocationRepository: GeolocationUseCase
) {

    /**
     * Returns the list service's response as is; nothing is caught here, so errors reach the
     * caller.
     */
    suspend fun findStays(userId: String): ArrayList<HotelStayListResponse>? =
        stayListService.getHotelLists(userId)

    private suspend fun getAvailabilityPriceList(
        propertyIds: List<Int>,
        arrivalDate: String?,
        departureDate: String?,
        numberOfAdults: String?,
        numberOfChildren: String?,
        cookie: String?,
        userCurrency: String,
        promo: String,
        numberOfRooms: Int = 1
    ): Map<Int, HotelPrice> {
        // Any Throwable yields an empty map, so the search still returns hotels, each with a null
        // price.
        return try {
            val result = geolocationRepository.countryFromGeolocationRequest()
            // Property IDs are sent as one comma-separated string, for example [12, 34] becomes
            // "12,34".
            val propertyIdsString = propertyIds.joinToString(",")
            // With userCurrency "EUR" and cookie "a=b" this gives "currency=EUR;a=b"; with no
            // cookie it gives "currency=EUR".
            val currency = if (cookie == null) "currency=$userCurrency" else "currency=$userCurrency;$cookie"
            // Any non-success geolocation result gives an empty country code instead of failing
            // the price request.
            val userCountry = if (result is Result.Success) {
                val response: GeolocationCountry = result.readData()
                response.countryCodeISO2
            } else {
                ""
            }
            hotelService.getAvailabilityPrice(
                arrivalDate,
                departureDate,
                numberOfAdults,
                numberOfRooms,
                numberOfChildren,
                propertyIdsString,
                userCurrency,
                currency,
                promo,
                "MOBILE",
                "search",
                userCountry,
                1
            )
        } catch (throwable: Throwable) {
            mapOf()
        }
    }

    suspend fun getSuggestions(query: String, language: String): List<DestinationsOrHotelsResponseModel> =
        try {
            val supportedLanguage = language.toSupportedLanguage()
            // At most 20 suggestions are requested
            hotelService.searchSuggestions(query, 20, supportedLanguage, null)
        } catch (e: Exception) {
            emptyList()
        }

    suspend fun getTermSearchResults(
        query: String?,
        latitude: Double?,
        longitude: Double?,
        distance: Double = 50.0,
        arrivalDate: String?,
        departureDate: String?,
        numberOfAdults: String?,
        numberOfChildren: String?,
        numberOfRooms: Int = 1,
        language: String,
        locationId: String?,
        cookie: String?,
        userCurrency: String,
        lengthOfStay: Int,
        promo: String
    ): List<HotelViewModelData>? =
        try {
            // Requested before the search so the country code is ready when hotels are converted
            // below.
            val result = geolocationRepository.countryFromGeolocationRequest()
            val results = hotelService.searchTerm(
                query,
                latitude,
                longitude,
                locationId,
                distance,
                arrivalDate,
                departureDate,
                numberOfAdults,
                numberOfChildren,
                numberOfRooms,
                language.toSupportedLanguage(),
                null,
                cookie
            )
            // IDs keep search-result order and serve as the keys for looking up prices below.
            val propertyIds: List<Int> = results.hotels.map { it.source.propertyId }
            val priceMap = getAvailabilityPriceList(
                propertyIds = propertyIds,
                arrivalDate = arrivalDate,
                departureDate = departureDate,
                numberOfAdults = numberOfAdults,
                numberOfChildren = numberOfChildren,
                cookie = cookie,
                userCurrency = userCurrency,
                promo = promo,
                numberOfRooms = numberOfRooms
            )
            val userCountry = if (result is Result.Success) {
                val response: GeolocationCountry = result.readData()
                response.countryCodeISO2
            } else {
                ""
            }
            // The index is the hotel's position in the search results; a hotel with no entry in
            // priceMap gets a null price.
            results.hotels.mapIndexed { index, hotel ->
                hotel.toHotel(
                    hotelPrice = priceMap[hotel.source.propertyId],
                    index = index,
                    userCurrency = userCurrency,
                    hotelAmenities = hotel.source.hotelAmenities,
                    countryCodeISO2 = userCountry
                )
            }
        } catch (throwable: Throwable) {
            // This is the only failure path that is logged; the helper methods swallow their
            // errors without logging.
            logException(throwable)
            null
        }
}
