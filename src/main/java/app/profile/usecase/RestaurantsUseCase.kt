/*
 * Exposes the repository's restaurants-on-a-map lookup as a flow that, once collected, calls the
 * repository and emits exactly one Result. There is no Loading emission, so collectors get only
 * the final value.
 */
package app.profile.usecase

import app.model2.AppError
import app.model2.LocationData
import app.model2.Result
import app.model2.RestaurantFilter
import app.model2.RestaurantOnAMapEntity
import app.repository.RestaurantRepository
import app.util.toSupportedLanguage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RestaurantsUseCase @Inject constructor(
    private val repository: RestaurantRepository
) {

    fun getRestaurants(
        query: String,
        locale: String,
        limit: Int,
        radius: Int,
        filters: List<RestaurantFilter>,
        searchLocationEntity: LocationData
    ): Flow<Result<List<RestaurantOnAMapEntity>, AppError>> {
        return flow {
            // The repository result is re-wrapped as a new Error or Success carrying the same
            // error or data.
            emit(
                when (val result = repository.getRestaurants(
                    locale.toSupportedLanguage(),
                    query,
                    limit,
                    radius,
                    filters,
                    searchLocationEntity
                )) {
                    is Result.Error -> Result.Error(result.error)
                    is Result.Success -> Result.Success(result.data)
                }
            )
        }
    }
}
