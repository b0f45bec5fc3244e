/*
 * Adapts SearchApi to the data source interface without mapping or handling errors of its own.
 * Each call returns the service's DataResult unchanged, failures included.
 */
package data.remote

import api.SearchApi
import app.city.CountryItem
import app.city.RestaurantDataModel
import app.result.DataResult
import javax.inject.Inject
import request.model.RestaurantSearchRequestModel
import request.model.SearchRequestModel

/** Passes each search to [SearchApi], which reports failures in its DataResult. */
class SearchRemoteDataSourceImpl @Inject constructor(
    private val service: SearchApi
) : SearchRemoteDataSource {

    /**
     * The cast is unchecked because of generic erasure: only the DataResult type could be checked
     * here, so the list's element type is not verified.
     */
    override suspend fun search(request: SearchRequestModel): DataResult<List<CountryItem>> =
        service.searchProducts(request) as DataResult<List<CountryItem>>

    override suspend fun restaurantSearch(request: RestaurantSearchRequestModel): DataResult<RestaurantDataModel> =
        service.getSearchDetails(request)
}
