/*
 * Serves the hotel search screen two streams: recent searches read from stored preferences under a
 * key, and live suggestions from the search API. Each load posts a DataResult with the data on
 * success, or with null data and the error on failure. It posts and never sets, so the loads can
 * run off the main thread.
 */
package hotel.search

import com.telsavel.android.gm21.storage.PreferenceHelper
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.HotelSearchApi
import app.result.DataResult
import app.util.toSupportedLanguage
import javax.inject.Inject

class SearchHotelRepository @Inject constructor(
    val hotelService: HotelSearchApi
) {
    var suggestions = MutableLiveData<DataResult<List<DestinationsOrHotelsResponseModel>>>()
    var recentSearches = MutableLiveData<DataResult<List<DestinationsOrHotelsResponseModel>>>()

    /**
     * Hands observers a read-only LiveData, so only this class posts to it.
     */
    fun getRecentSearchesLiveData(): LiveData<DataResult<List<DestinationsOrHotelsResponseModel>>> = recentSearches

    fun getSuggestionsLiveData(): LiveData<DataResult<List<DestinationsOrHotelsResponseModel>>> = suggestions

    suspend fun loadRecentSearches(context: Context, key: String) {

        try {
            val recetSearch = PreferenceHelper.getRecentSearches(context)
            // A missing map, a missing key or an empty collection all post an empty list, never
            // null. A stored value that is not a Collection makes the cast throw, and the catch
            // below posts that as an error.
            if (recetSearch.isNullOrEmpty() || recetSearch[key] == null || (recetSearch[key] as Collection<*>).isEmpty()
            ) {
                recentSearches.postValue(
                    DataResult.success(
                        arrayListOf<DestinationsOrHotelsResponseModel>()
                    )
                )

            } else {
                recentSearches.postValue(
                    DataResult.success(
                        recetSearch[key]
                    )
                )
            }
        } catch (e: Throwable) {
            // The failure is posted, not rethrown, so the calling coroutine finishes normally.
            recentSearches.postValue(
                DataResult.error(
                    null,
                    e
                )
            )
        }

    }

    suspend fun getSuggestions(search: String, lang: String) {
        try {
            // The language goes through toSupportedLanguage before it is sent.
            val result = hotelService.searchSuggestions(search, 20, lang.toSupportedLanguage(),null)
            suggestions.postValue(
                DataResult.success(result)
            )
        } catch (e: Throwable) {
            // An error replaces any earlier suggestion list the observers held.
            suggestions.postValue(
                DataResult.error(
                    null,
                    e
                )
            )
        }
    }
}
