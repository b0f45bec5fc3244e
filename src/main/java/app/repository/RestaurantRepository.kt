package app.repository

import app.model2.AppError
import app.model2.LocationData
import app.model2.RestaurantFilter
import app.model2.RestaurantOnAMapEntity
import app.model2.Result

/**
 * The restaurants-on-a-map repository, implemented by RestaurantRepositoryImpl and bound in
 * di.RepositoryModule. Its failures are reported to crash logging with this class name as the tag
 * (see logError in app.util).
 */
interface RestaurantRepository {
    /** Restaurants within [radius] of the location that match [query] and [filters], for the map. */
    suspend fun getRestaurants(
        lang: String,
        query: String,
        hitsPerPage: Int,
        radius: Int,
        filters: List<RestaurantFilter>,
        locationData: LocationData
    ): Result<List<RestaurantOnAMapEntity>, AppError>
}
