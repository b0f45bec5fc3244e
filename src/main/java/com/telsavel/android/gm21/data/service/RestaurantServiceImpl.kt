/*
 * Searches a per-locale restaurant index for published restaurants near a location and returns
 * them as RestaurantNearMe objects wrapped in a Result. The query caps the hit count, limits
 * results to a radius around the point, and retrieves only four attributes. The raw hits are
 * joined into one JSON list string, which Gson then parses. Parse failures are logged along with
 * the full response, other failures with the message only, and both become Result.Error.
 */
package com.telsavel.android.gm21.data.service

import api.ContentListApi
import app.city.ErrorType
import app.city.Result
import app.city.toErrorType
import logging.Logger
import app.util.RestaurantAttribute
import app.util.logError
import app.util.logException
import com.algolia.search.client.ClientSearch
import com.algolia.search.dsl.attributesToRetrieve
import com.algolia.search.dsl.filters
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.AroundRadius
import com.algolia.search.model.search.Point
import com.algolia.search.model.search.Query
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import request.model.RestaurantsRequestModel
import restaurant.facet.RestaurantNearMe

class RestaurantServiceImpl @Inject constructor(private val algoliaClient: ClientSearch) :
    ContentListApi {

    /**
     * Failures are reported through the return value: any Throwable raised inside the try bodies
     * is caught and returned as Result.Error through toErrorType.
     */
    override suspend fun getContentList(request: RestaurantsRequestModel): Result<List<RestaurantNearMe>, ErrorType> {
        try {
            val algoliaQuery = Query().apply {
                hitsPerPage = request.hitsPerPage
                // radius is taken as meters around the given point.
                aroundRadius = AroundRadius.InMeters(request.radius)
                aroundLatLng = Point(
                    request.locationModel.latitude,
                    request.locationModel.longitude
                )
                attributesToRetrieve {
                    +RestaurantAttribute.ATTRIBUTE_GEO_LOC.value
                    +RestaurantAttribute.ATTRIBUTE_NAME.value
                    +RestaurantAttribute.ATTRIBUTE_RESTAURANT_MICHELIN_AWARD.value
                    +RestaurantAttribute.ATTRIBUTE_RESTAURANT_IDENTIFIER.value
                }

                // Only hits whose status facet equals Published are returned.
                filters {
                    and {
                        facet("status", "Published")
                    }
                }
            }

            Logger.tree.log("Algolia RestaurantsAPI Query = $algoliaQuery")


            // There is one index per locale; for example, locale "fr" searches
            // "prod-restaurants-app-fr".
            val remoteIndex =
                algoliaClient.initIndex(IndexName("prod-restaurants-app-${request.locale}"))

            val remoteResponse: ResponseSearch = remoteIndex.search(algoliaQuery)

            Logger.tree.log("Algolia RestaurantsAPI Response = $remoteResponse")
            try {
                // Each hit's JSON object prints as JSON text, so the list's toString gives a JSON
                // array such as [{...}, {...}] that Gson can read back.
                val gson: Gson = Gson()
                // A missing hit list is serialized as "null"
                val results = gson.fromJson<List<RestaurantNearMe>>(
                    remoteResponse.hitsOrNull?.map { it.json }.toString(),
                    object : TypeToken<List<RestaurantNearMe>>() {}.type
                )
                return app.city.Result.Success(results)
            } catch (exception: Throwable) {
                exception.logException()
                // The raw response is added so a parse failure can be matched to the payload that
                // caused it.
                exception.logError(ContentListApi::class.simpleName, "${exception.message}Response: $remoteResponse")
                return app.city.Result.Error(exception.toErrorType())
            }
        } catch (exception: Throwable) {
            exception.logException()
            exception.logError(ContentListApi::class.simpleName, exception.message)
            return app.city.Result.Error(exception.toErrorType())
        }
    }
}
