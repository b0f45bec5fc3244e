/*
 * Forwards restaurant-list, restaurant-detail and user-mapping requests to three injected API
 * services and holds no state of its own. Most methods pass their arguments to one service call
 * and return its result unchanged. The two batch methods loop over their input, log each response
 * and return true. The two callback methods only enqueue a Retrofit call and return before it
 * finishes; the result reaches the caller through the given Callback.
 */
package app.restaurants.lists

import api.HotelReviewApi
import api.RestaurantApi
import api.RestaurantListApi
import logging.Logger
import app.model.RestaurantDetailsModel
import app.usermapping.UserMappingResponse
import app.util.isUrlReachable
import app.util.logException
import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Callback

@Deprecated("All deprecated code should be treated as \"UI layer\" Violates repository purpose, misused and should not be implemented again")
class RestaurantListsRepository @Inject constructor(
        private val service: RestaurantListApi,
        private val detailsService: RestaurantApi,
        private val hotelListsService: HotelReviewApi
) {

    suspend fun addRestaurantsToLists(list: List<AddRestaurantItem>, lists: List<Long>): Boolean {
        // The whole item list is serialised to JSON only for this log line; the same items are
        // sent to every list.
        Logger.log("request: =%s", Gson().toJson(list).toString())
        // A failure for one list is logged and the remaining lists are still updated.
        lists.toMutableList().forEach {
            try {
                val response = service.updateRestaurantListItems(
                        list,
                        it.toString()
                )
                // A null response is logged as the text "null" rather than failing.
                Logger.log("addRestaurantsToMultipleList: =%s", response?.size.toString())
            } catch (e: Exception) {
                logException(e)
            }
        }
        // Always true, even when every update failed and was only logged.
        return true
    }

    suspend fun deleteRestaurantsFromLists(list: ArrayList<Pair<Long, Long>>): Boolean {
        // Unlike the add loop, nothing is caught here, so an exception from one pair stops the
        // remaining deletions.
        list.toMutableList().forEach {
            // execute() runs the call synchronously on the coroutine's current thread; a pair's
            // first and second values are passed as strings in that order.
            val response = service.deleteRestaurantFromList(it.first.toString(), it.second.toString()).execute()
            Logger.log("deleteItemFromMultipleRestaurantList: =%s", response.toString())
        }
        // Always true; an unsuccessful HTTP response is logged but not checked.
        return true
    }

    suspend fun getRestaurantsForList(list: List<AddRestaurantItem>, listId: String): List<RestaurantListItem> {
        return service.updateRestaurantListItems(list, listId)
    }

    suspend fun addRestaurantToListAsync(listId: String, restaurantId: String, callback: Callback<String>) {
        service.deleteRestaurantFromList(listId, restaurantId).enqueue(callback)
    }

    fun getListAsync(listId: String, callback: Callback<String>) {
        service.deleteRestaurantList(listId).enqueue(callback)
    }

    suspend fun fetchListDetails(createRestaurantListRequest: CreateRestaurantListRequest): RestaurantListModel {
        return service.createRestaurantList(createRestaurantListRequest)
    }

    suspend fun getListById(listId: String): RestaurantListModel {
        return service.getRestaurantList(listId)
    }

    suspend fun getHotelListDetails(customerId: String): UserMappingResponse {
        return hotelListsService.getUserMappingByCustomerId(customerId)
    }

    suspend fun getListDetailsById(listId: String): RestaurantListModel {
        return service.getRestaurantList(listId)
    }

    suspend fun getRestaurantLists(userId: String?): ArrayList<RestaurantListModel> {
        // A null user id is sent as an empty string.
        return service.getUserRestaurantLists(userId.orEmpty())
    }

    suspend fun getHotelLists(userId: String): UserMappingResponse {
        return hotelListsService.getUserMappingByUserId(userId)
    }

    suspend fun updateList(createRestaurantListRequest: CreateRestaurantListRequest, listId: String): RestaurantListModel {
        return service.updateRestaurantList(createRestaurantListRequest, listId)
    }

    suspend fun getRestaurantDetails(restaurantId: String, restaurantSource: String): RestaurantDetailsModel {
        return detailsService.getRestaurant(restaurantId, restaurantSource, "APP")
    }

    suspend fun isValid(url: String): Boolean {
        return isUrlReachable(url)
    }
}
