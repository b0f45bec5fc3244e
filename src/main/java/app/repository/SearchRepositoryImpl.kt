/*
 * Serves search features by combining a local store of recent searches with remote search calls,
 * wrapping each outcome in a ServiceResult with a Success or Error status. Every method follows
 * the same shape: it calls a data source, checks the returned ResourceStatus and data, and turns
 * any thrown Throwable into an Error carrying an API exception with the unknown-error code. The
 * class keeps no state of its own beyond the two injected data sources.
 */
package app.repository

import app.model2.SearchResultEntity
import app.model2.SearchResultEntity.Companion.fromRestaurant
import app.model2.ServiceResult
import app.model2.ServiceStatus
import app.profile.local.ItemRepository
import app.result.ResourceStatus
import app.util.ErrorCode
import com.telsavel.android.gm21.data.service.MichelinGuideAPIException
import data.remote.SearchRemoteDataSource
import javax.inject.Inject
import request.model.RestaurantSearchRequestModel
import request.model.SearchRequestModel

internal class SearchRepositoryImpl @Inject constructor(
    private val remoteDataSource: SearchRemoteDataSource,
    private val localDataSource: ItemRepository
) : SearchRepository {
  override suspend fun recentSearches(lang: String): ServiceResult<List<SearchResultEntity>> {
    return try {
      val response = localDataSource.fetchItems(lang)
      // Success needs a non-error status and a non-empty list. Null or empty data is reported as
      // Error with the response's own exception, even when the status itself is not ERROR.
      if (response.status != ResourceStatus.ERROR &&
          response.data != null &&
          response.data.isNotEmpty()) {
        ServiceResult(status = ServiceStatus.Success, value = response.data)
      } else {
        ServiceResult(status = ServiceStatus.Error, exception = response.mgException)
      }
    } catch (e: Throwable) {
      ServiceResult(
          status = ServiceStatus.Error,
          exception = MichelinGuideAPIException(ErrorCode.UN_KNOWN_ERROR.code, e))
    }
  }

  override suspend fun search(query: String, locale: String): ServiceResult<List<SearchResultEntity>> {
    return try {
      val response =
          remoteDataSource.search(request = SearchRequestModel(query = query, locale = locale))
      if (response.status != ResourceStatus.ERROR &&
          response.data != null &&
          response.data.isNotEmpty()) {
        // Each remote item is converted with fromCountryItem, passing the same locale that was
        // sent in the request.
        val value = response.data.map { SearchResultEntity.fromCountryItem(it, locale) }
        ServiceResult(status = ServiceStatus.Success, value = value)
      } else {
        ServiceResult(status = ServiceStatus.Error, exception = response.mgException)
      }
    } catch (e: Throwable) {
      ServiceResult(
          status = ServiceStatus.Error,
          exception = MichelinGuideAPIException(ErrorCode.UN_KNOWN_ERROR.code, e))
    }
  }

  override suspend fun saveRecentSearch(
      value: SearchResultEntity,
      lang: String
  ): ServiceResult<Any> {
    return try {
      val response = localDataSource.saveItem(value, lang)

      // Unlike the fetch methods, saving only checks the status. Null or empty data still counts
      // as Success.
      if (response.status != ResourceStatus.ERROR) {
        ServiceResult(status = ServiceStatus.Success, value = response.data)
      } else {
        ServiceResult(status = ServiceStatus.Error, exception = response.mgException)
      }
    } catch (e: Throwable) {
      ServiceResult(
          status = ServiceStatus.Error,
          exception = MichelinGuideAPIException(ErrorCode.UN_KNOWN_ERROR.code, e))
    }
  }

  override suspend fun restaurantSearch(slug: String, language: String):
      ServiceResult<SearchResultEntity.RestaurantSearchResult> =
      try {
        val responese =
            remoteDataSource.restaurantSearch(
                request = RestaurantSearchRequestModel(restaurantSlug = slug, locale = language))

        // Only one result is expected here, so besides an error status, only null data counts as a
        // failure. There is no emptiness check.
        if (responese.status != ResourceStatus.ERROR && responese.data != null) {
          ServiceResult(
              status = ServiceStatus.Success, value = responese.data.fromRestaurant())
        } else {
          ServiceResult(status = ServiceStatus.Error, exception = responese.mgException)
        }
      } catch (e: Throwable) {
        ServiceResult(
            status = ServiceStatus.Error,
            exception = MichelinGuideAPIException(ErrorCode.UN_KNOWN_ERROR.code, e))
      }
}
