/*
 * Builds a restaurant search request from domain filters and location, sends it through the remote
 * data source, and converts the outcome into a domain Result of map entities. Local models are
 * mapped to request models on the way out, and response DTOs are mapped back to
 * RestaurantOnAMapEntity on the way in. Transport errors become AppError.NetworkError values.
 */
package app.repository

import app.model2.AppError
import app.model2.LocationData
import app.model2.Result
import app.model2.RestaurantFilter
import app.model2.RestaurantOnAMapEntity
import app.model2.toRequestFilter
import data.remote.RestaurantRemoteDataSource
import javax.inject.Inject
import request.model.RestaurantsRequestModel
import request.model.toLocationRequestModel

internal class RestaurantRepositoryImpl @Inject constructor(
    private val restaurantRemoteDataSource: RestaurantRemoteDataSource
) : RestaurantRepository {
  override suspend fun getRestaurants(
      lang: String,
      query: String,
      hitsPerPage: Int,
      radius: Int,
      filters: List<RestaurantFilter>,
      locationData: LocationData
  ): Result<List<RestaurantOnAMapEntity>, AppError> {
    // Convert fields for the request model based on local entities
    val requestFilters = filters.map { it.toRequestFilter() }

    val requestLocationData = locationData.toLocationRequestModel()

    // Query, radius and page size pass through unchanged. The lang argument is sent as the
    // request's locale field.
    val request =
        RestaurantsRequestModel(
            query = query,
            locale = lang,
            hitsPerPage = hitsPerPage,
            selectedFilters = requestFilters,
            radius = radius,
            locationModel = requestLocationData)

    return when (val result = restaurantRemoteDataSource.fetchRestaurants(request)) {
      is app.city.Result.Error -> {
        // The data-layer error type is translated once here, and there is no retry.
        Result.Error(error = AppError.NetworkError.fromErrorType(result.error))
      }
      is app.city.Result.Success -> {
        // A null list from a successful call is treated like an empty one, so both reach the
        // EMPTY_RESULT branch below.
        val restaurants = result.data.orEmpty()
        // An empty or missing list is reported as EMPTY_RESULT, so a Success result always holds
        // at least one restaurant.
        if (restaurants.isEmpty()) {
          Result.Error(error = AppError.AccountError.EMPTY_RESULT)
        } else {
          // Each DTO is converted one-to-one, so the result keeps the response's order and size.
          val restaurantsNear =
              restaurants.map { restaurantNear ->
                RestaurantOnAMapEntity.fromDto(data = restaurantNear)
              }

          Result.Success(data = restaurantsNear)
        }
      }
    }
  }
}
