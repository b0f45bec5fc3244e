/*
 * Deletes one hotel from a stay list through the repository on the IO dispatcher. It reports each
 * step as a DataResult on deleteState, which the UI observes through the read-only
 * deleteStateLiveData.
 */
package com.telsavel.android.gm21.ui.lists.hotels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel as AssistedFactoryMarker
import app.hotellist.StayListsRepository
import logging.Logger
import app.result.DataResult
import app.ui.base.BaseViewModel
import app.util.logException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * This is the aliased HiltViewModel annotation, so Hilt supplies the constructor's repository.
 */
@AssistedFactoryMarker
class HotelWishListViewModel @Inject constructor(private val repository: StayListsRepository) :
    BaseViewModel() {
    private var deleteState = MutableLiveData<DataResult<String>>()

    val deleteStateLiveData: LiveData<DataResult<String>>
        get() = deleteState

    /**
     * Failures handled through the base class clear the boolean data and pass the exception
     * message, which may be null, to the string data.
     */
    override fun handleError(exception: Throwable) {
        mutableBooleanData.postValue(false)
        Logger.error("Exception %s", "${exception.message} ")
        mutableStringData.postValue(exception.message)
    }


    fun deleteHotelIntoStayLists(hotelListId: String, hotelListItemId: String) {
        // postValue is used throughout because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                deleteState.postValue(
                    DataResult.loading(null)
                )
                // Loading is posted before this call. Success carrying "true" follows only for a
                // non-null successful response; any other response, and an exception (logged),
                // is posted as an error.
                val response = repository.removeHotelFromList(hotelListId, hotelListItemId)
                if (response != null && response.isSuccessful) {
                    deleteState.postValue(
                        DataResult.success("true")
                    )
                } else {
                    // A non-null but unsuccessful response becomes an HttpException built from
                    // that response; a null response gives an error with no throwable.
                    deleteState.postValue(DataResult.error(null, response?.let { HttpException(it) }))
                }
            } catch (ex: Throwable) {
                logException(ex)
                deleteState.postValue(DataResult.error(null, ex))
            }
        }
    }

}
