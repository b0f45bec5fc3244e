package data.remote

import app.city.ErrorType
import app.city.Result
import request.model.RestaurantsRequestModel
import restaurant.facet.RestaurantNearMe

/** Restaurants around a point, for the map; a success may carry no list. */
interface RestaurantRemoteDataSource {
    suspend fun fetchRestaurants(request: RestaurantsRequestModel): Result<List<RestaurantNearMe>?, ErrorType>
}
