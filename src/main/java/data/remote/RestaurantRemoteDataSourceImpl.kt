package data.remote

import api.ContentListApi
import app.city.ErrorType
import app.city.Result
import app.city.toErrorType
import app.util.logError
import app.util.logException
import javax.inject.Inject
import request.model.RestaurantsRequestModel
import restaurant.facet.RestaurantNearMe

/**
 * Passes the request to the restaurant search service, which already answers with a Result. A
 * thrown failure is logged and returned as an error, like the other data sources do.
 */
class RestaurantRemoteDataSourceImpl @Inject constructor(
    private val service: ContentListApi,
) : RestaurantRemoteDataSource {
    override suspend fun fetchRestaurants(request: RestaurantsRequestModel): Result<List<RestaurantNearMe>?, ErrorType> =
        try {
            service.getContentList(request)!!
        } catch (throwable: Throwable) {
            logException(throwable)
            logError(throwable, RestaurantRemoteDataSource::class.simpleName, throwable.message)
            Result.Error(throwable.toErrorType())
        }
}
