package app.repository

import app.model2.SearchResultEntity
import app.model2.ServiceResult

/** Restaurant and location search, and the recent searches kept on the device. */
interface SearchRepository {
    suspend fun recentSearches(lang: String): ServiceResult<List<SearchResultEntity>>

    suspend fun search(query: String, locale: String): ServiceResult<List<SearchResultEntity>>

    suspend fun saveRecentSearch(value: SearchResultEntity, lang: String): ServiceResult<Any>

    suspend fun restaurantSearch(slug: String, language: String):
        ServiceResult<SearchResultEntity.RestaurantSearchResult>
}
