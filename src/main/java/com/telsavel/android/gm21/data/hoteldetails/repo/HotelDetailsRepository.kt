/*
 * Gathers the hotel-detail data calls behind one injected class. Availability, room prices,
 * property info and lover summaries are single suspend calls forwarded to the two APIs. Reviews
 * and user mappings are exposed as paged LiveData built from paging sources over the review API.
 * Every lang or language argument passes through toSupportedLanguage before reaching a service or
 * paging source. Name search instead queries a locale-specific Algolia index and converts the raw
 * hits to HotelHits through Gson. Only that search catches failures; exceptions from the other
 * calls reach the caller.
 */
package com.telsavel.android.gm21.data.hoteldetails.repo

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import api.HotelReviewApi
import api.HotelSearchApi
import app.hotel.review.HotelReviewModel
import app.hotel.review.HotelReviewsResponse
import app.hotel2.HotelHits
import app.usermapping.HotelLoversResponse
import usermapping.LoveByUserResponse
import app.usermapping.paging.UserMappingPagingSource
import app.util.RestaurantAttribute
import app.util.logError
import app.util.logException
import app.util.toSupportedLanguage
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.cancellation.CancellationException
import hotel.model3.HotelAvailabilityCalendarResponse
import hotel.model3.HotelDetailsAvailabilityResponseModel
import hotel.model3.HotelDetailsResponseModel
import hotel.reviews.HotelReviewsPagingSource
import javax.inject.Inject

class HotelDetailsRepository @Inject constructor(
    private val hotelService: HotelSearchApi,
    private val algoliaClient: ClientSearch,
    private val hotelListsService: HotelReviewApi) {

    companion object {
        /**
         * Joined with the locale to name the searched index, so locale "en" gives
         * "prod-hotels-en".
         */
        const val INDEX_PREFIX = "prod-hotels"
    }

    suspend fun getHotelAvailability(
        hotelId: String,
        checkIn: String?,
        checkOut: String?,
        adults: Int,
        childrenAge: Int,
        rooms: Int,
        currency: String,
        lang: String,
        userId: String,
        deviceId: String,
        timeZone: String
    ) : HotelAvailabilityCalendarResponse? {
      // Fixed values (1, "calendar", "MOBILE", 1) are interleaved with the caller's arguments, and
      // many neighbours share a type, so the order must match the service signature exactly.
      return hotelService.getHotelAvailabilityCalendar(hotelId, checkIn, checkOut,
          adults, childrenAge, rooms, 1, "calendar",userId, currency,lang.toSupportedLanguage(),"MOBILE",deviceId, 1,timeZone)
    }

    /**
     * The factory builds a fresh HotelReviewsPagingSource on every invalidation, handing
     * updateData unchanged to each one; loads are 50 items with placeholders off.
     */
    fun getPagedReviews(
        language: String,
        propertyId: String,
        updateData: (HotelReviewsResponse) -> Unit
    ): LiveData<PagingData<HotelReviewModel>> =
        Pager(
            config = PagingConfig(
                pageSize = 50,
                enablePlaceholders = false,
                initialLoadSize = 50
            ),
            pagingSourceFactory = {
                HotelReviewsPagingSource(
                    propertyId = propertyId,
                    language = language.toSupportedLanguage(),
                    service = hotelListsService,
                    updateData = updateData
                )
            }
        ).liveData

    suspend fun getHotelPrices(
        hotelId: String,
        checkIn: String?,
        checkOut: String?,
        adults: Int,
        childrenAge: Int,
        rooms: Int,
        currency: String,
        lang: String,
        userId: String,
        deviceId: String,
    ) : HotelDetailsAvailabilityResponseModel? {
        // The order differs from getHotelAvailability: here the constant 1 comes before rooms, and
        // deviceId precedes currency.
        return hotelService.getHotelRoomDetails(hotelId, checkIn, checkOut,
            adults, childrenAge, 1, rooms, "hotrooms", deviceId,
            currency, lang.toSupportedLanguage(), 1, userId)
    }

    suspend fun getHotelsThroughAlgolia(locale: String,query: String?): List<HotelHits>?
    {
        var hotelQuery = query

        val searchQuery = Query()

        // A null query becomes an empty string, so the search still runs.
        searchQuery.query = hotelQuery.orEmpty()
        // At most 20 hits come back, each limited to the five attributes listed.
        searchQuery.hitsPerPage = 20
        searchQuery.attributesToRetrieve =  listOf(
            RestaurantAttribute.ATTRIBUTE_OBJECT_ID, RestaurantAttribute.ATTRIBUTE_GEO_LOC,
            RestaurantAttribute.ATTRIBUTE_OBJECT_TYPE, RestaurantAttribute.ATTRIBUTE_NAME, RestaurantAttribute.ATTRIBUTE_MICHELIN_GUIDE_URL
        ).map { Attribute(it.value) }

        try {

            val gson = Gson()

            val indexName = IndexName("$INDEX_PREFIX-$locale")

            val searchQueryResult = algoliaClient.initIndex(indexName).search(searchQuery)
            // Missing hits serialize to "null", which Gson parses to a null list
            val hitsJson = searchQueryResult.hitsOrNull?.map { it.json }

            // The hit objects are printed as a JSON array string and parsed back, which turns
            // Algolia's raw JSON into HotelHits.
            val hitsArray = gson.fromJson<List<HotelHits>>(
                hitsJson.toString(),
                object : TypeToken<List<HotelHits>>() {}.type
            )

            // This is null when the response had no hits field or the search failed, while a
            // search with zero hits returns an empty list.
            return hitsArray
        }
        catch (throwable: Throwable) {
            // Rethrowing keeps coroutine cancellation propagating instead of being turned into a
            // null result.
            if (throwable is CancellationException) throw throwable
            logException(throwable)
            throwable.logError(null,null)
            // Any other failure, whether from the network, the index or Gson parsing, is logged
            // and reported as null.
            return null
        }
    }

    suspend fun getHotelSummary(
        hotelId: String
    ): HotelLoversResponse? {
        return hotelListsService.getHotelLovers(hotelId,6,0)
    }

    /**
     * Pages LoveByUserResponse entries for id from UserMappingPagingSource, using the same
     * 50-item, no-placeholder settings as the reviews.
     */
    fun getPagedHotelDetails(
        id: String,
    ): LiveData<PagingData<LoveByUserResponse>> =
        Pager(
            config = PagingConfig(
                pageSize = 50,
                enablePlaceholders = false,
                initialLoadSize = 50
            ),
            pagingSourceFactory = {
                UserMappingPagingSource(
                    id = id,
                    hotelListsService = hotelListsService
                )
            }
        ).liveData


    suspend fun searchHotels(
        hotelId: String,
        lang: String,
        userId: String?,
        currency: String,
        countryCode: String,
        role: Int
    ): HotelDetailsResponseModel? {
        // userId may be null and is passed on unchanged; only lang is normalized.
        return hotelService.getPropertyInfo(hotelId,lang.toSupportedLanguage(),userId,currency,countryCode,role)
    }

}
