/*
 * Wraps the restaurant detail and list APIs, mostly as one-line pass-throughs to suspend service
 * calls. URL checks go to isUrlReachable. Deletion is queued through a Retrofit callback rather
 * than awaited. The full lovers list is paged through RestaurantLoversPagingSource and exposed as
 * LiveData.
 */
package app.restaurant.data

import androidx.lifecycle.LiveData
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.liveData
import api.RestaurantApi
import api.RestaurantListApi
import app.model.RestaurantDetailsModel
import app.restaurants.lists.AddRestaurantItem
import app.restaurants.lists.RestaurantListItem
import app.restaurants.lists.RestaurantListModel
import app.usermapping.HotelLoversResponse
import usermapping.LoveByUserResponse as RestaurantLover
import app.util.isUrlReachable
import retrofit2.Callback
import javax.inject.Inject

class RestaurantRepository @Inject constructor(
    private val restaurantDetailsService: RestaurantApi,
    private val restaurantListService: RestaurantListApi,
) {

    suspend fun loadRestaurants(items: List<AddRestaurantItem>, listId: String): List<RestaurantListItem> {
        return restaurantListService.updateRestaurantListItems(items, listId)
    }

    suspend fun isValid(url: String): Boolean {
        return isUrlReachable(url)
    }

    suspend fun enqueueRequest(
        listId: String,
        itemId: String,
        callback: retrofit2.Callback<String>,
    ) {
        return restaurantListService.deleteRestaurantFromList(listId, itemId).enqueue(callback)
    }

    suspend fun loadSuggestions(userId: String?): ArrayList<RestaurantListModel>? {
        // A null user id is sent as an empty string; the call is not skipped.
        return restaurantListService.getUserRestaurantLists(userId.orEmpty())
    }

    suspend fun loadReviews(restaurantId: String): HotelLoversResponse {
        return restaurantListService.getRestaurantLovers(restaurantId, 6, 0)
    }

    fun restaurantPager(id: String): LiveData<PagingData<RestaurantLover>> {
        // The initial load equals the page size, so the first request fetches 50 items rather than
        // the Paging default of three pages.
        return Pager(PagingConfig(
            pageSize = 50,
            enablePlaceholders = false,
            initialLoadSize = 50)) {
            // The factory builds a new source each time the pager needs one, such as after
            // invalidation.
            RestaurantLoversPagingSource(id, restaurantListService)
        }.liveData
    }

    suspend fun loadDetails(restaurantId: String, countryCode: String): RestaurantDetailsModel? {
        return restaurantDetailsService.getRestaurant(restaurantId, countryCode, "APP")
    }
}
