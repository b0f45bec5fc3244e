/*
 * Tracks one repository request for a restaurant list item and publishes its progress through
 * resultState. deleteItemFromRestaurantList first emits a loading value. It then passes listId and
 * itemId to the repository with a callback, and the callback or a synchronous throw replaces the
 * loading value with success or an error.
 */
package com.telsavel.android.gm21.ui.lists.restaurants

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import app.restaurants.lists.RestaurantListsRepository
import app.result.DataResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.logException

/**
 * View model for removing items from a restaurant wish list
 */
@HiltViewModel
class RestaurantWishListViewModel
@Inject constructor(private val repository: RestaurantListsRepository) : BaseViewModel() {

    // Observers see loading, then success("true") or an error carrying a message.
    var resultState: MutableLiveData<DataResult<String>> = MutableLiveData()

    override fun handleError(exception: Throwable) {
        Logger.error("Exception %s", "${exception.message} ")
        mutableBooleanData.value = false
        mutableStringData.value = exception.message
    }

    fun deleteItemFromRestaurantList(listId: String, itemId: String, restaurantId: String) {
        // Launching on Dispatchers.Main keeps the LiveData assignments below on the main thread,
        // as setValue requires.
        GlobalScope.launch(Dispatchers.Main) {
            resultState.value = DataResult.loading(null)
            // Only exceptions thrown while starting the call reach the catch; later results arrive
            // through the callback.
            try {
                repository.addRestaurantToListAsync(
                    listId,
                    itemId,
                    object : Callback<String> {
                        override fun onFailure(call: Call<String>, t: Throwable) {
                            // A null message becomes an empty string.
                            resultState.value = DataResult.fromThrowable(t.message ?: "", null)
                            t.logException()
                        }

                        // Retrofit calls onResponse for any HTTP status, so only successful
                        // statuses are recorded as success.
                        override fun onResponse(call: Call<String>, response: Response<String>) {
                            Logger.debug("deleteItemFromRestaurantList: =%s", response.toString())
                            // isSuccessful covers status codes 200 to 299, so a 404 takes the else
                            // branch and reports its reason phrase, for example "Not Found".
                            if (response.isSuccessful) {
                                resultState.value = DataResult.success("true")
                            } else {
                                resultState.value = DataResult.fromThrowable(response.message(), null)
                            }
                        }
                    }
                )
            } catch (e: Throwable) {
                resultState.value = DataResult.fromThrowable(e.message ?: "", null)
            }
        }
    }
}
