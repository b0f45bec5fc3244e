/*
 * Wraps each search-repository call in a cold flow that first emits a Loading status and then the
 * repository's own result, so collectors can show progress before data arrives. Nothing runs until
 * the flow is collected, and each new collection repeats the repository call. Every method follows
 * the same two-emission pattern.
 */
package app.profile.usecase

import app.model2.ServiceResult as Resource
import app.model2.ServiceStatus as ResourceStatus
import app.model2.SearchResultEntity
import app.repository.SearchRepository
import app.util.toSupportedLanguage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RestaurantsSearchUseCase @Inject constructor(
    private val repository: SearchRepository
) {

    suspend fun recentSearches(
        searchedText: String
    ): Flow<Resource<List<SearchResultEntity>>> {
        return flow {
            // Loading goes out before the repository call, so a collector sees it however long
            // that call takes.
            emit(Resource(ResourceStatus.Loading))
            emit(repository.recentSearches(searchedText))
        }
    }

    fun restaurantSearch(
        restaurantSlug: String,
        locale: String
    ): Flow<Resource<SearchResultEntity.RestaurantSearchResult>> {
        return flow {
            emit(Resource(ResourceStatus.Loading))
            emit(repository.restaurantSearch(restaurantSlug, locale))
        }
    }

    suspend fun saveRecentSearch(
        searchResultEntity: SearchResultEntity,
        searchedText: String
    ): Flow<Resource<Any>> {
        return flow {
            emit(Resource(ResourceStatus.Loading))
            emit(repository.saveRecentSearch(searchResultEntity, searchedText))
        }
    }

    suspend fun search(
        searchedText: String,
        userLocationInfo: String
    ): Flow<Resource<List<SearchResultEntity>>> {
        return flow {
            emit(Resource(ResourceStatus.Loading))
            // Unlike restaurantSearch, whose locale passes through unchanged, userLocationInfo is
            // converted by toSupportedLanguage before reaching the repository.
            emit(repository.search(searchedText, userLocationInfo.toSupportedLanguage()))
        }
    }

}
