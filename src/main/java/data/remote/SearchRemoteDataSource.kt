package data.remote

import app.city.CountryItem
import app.city.RestaurantDataModel
import app.result.DataResult
import request.model.RestaurantSearchRequestModel
import request.model.SearchRequestModel

/** Location and restaurant search against the search service. */
interface SearchRemoteDataSource {
    /** Countries, regions, cities and restaurants matching the query. */
    suspend fun search(request: SearchRequestModel): DataResult<List<CountryItem>>

    /** The restaurant with the given slug. */
    suspend fun restaurantSearch(request: RestaurantSearchRequestModel): DataResult<RestaurantDataModel>
}
