/*
 * Exposes hotel search data to the UI. The fetch calls start repository loads on a background
 * coroutine and return nothing, so the UI sees results only by observing the LiveData the
 * repository owns, returned by getRecentSearchesResult or getSuggestionsResult.
 * filterSearchesByType narrows a list that is already loaded, and handleError reports failures
 * through fields inherited from LocationViewModel.
 */
package com.telsavel.android.gm21.ui.hotel.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.LocationViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import hotel.search.DestinationsOrHotelsResponseModel
import hotel.search.SearchHotelRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.result.DataResult

/**
 * Shared hotel search view model
 */
@HiltViewModel
class SearchHotelsViewModel @Inject constructor(
    private val repository: SearchHotelRepository,
) : LocationViewModel() {

    fun fetchRecentSearches(context: Context, email: String) {
        // Runs on Dispatchers.Default inside viewModelScope, so the load is cancelled when the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            repository.loadRecentSearches(context, email)
            Logger.d("fetchRecentSearches RESULT = ${Unit}")
        }
    }

    fun fetchSuggestions(query:String, language:String) {
        viewModelScope.launch(Dispatchers.Default) {
            repository.getSuggestions(query,language)
            Logger.d("fetchSuggestions RESULT = ${Unit}")
        }
    }

    fun getRecentSearchesResult(): LiveData<DataResult<List<DestinationsOrHotelsResponseModel>>> {
        return repository.getRecentSearchesLiveData()
    }

    /**
     * filter searches by type
     */
    fun filterSearchesByType(type: String, list : List <DestinationsOrHotelsResponseModel>): ArrayList<DestinationsOrHotelsResponseModel> {
        // Builds a new list on each call, keeping input order and exact categoryName matches; an
        // empty input or no match gives an empty list.
        val out = ArrayList<DestinationsOrHotelsResponseModel>()
        for(item in list){
            if(item.categoryName == type){
                out.add(item)
            }
        }
        return out
    }

    fun getSuggestionsResult(): LiveData<DataResult<List<DestinationsOrHotelsResponseModel>>> {
        return repository.getSuggestionsLiveData()
    }

    override fun handleError(exception: Throwable) {
        // Sets the inherited boolean LiveData to false and the string LiveData to the exception
        // message, which may be null.
        mutableBooleanData.value = false
        mutableStringData.value = exception.message
        Logger.e("Exception %s", "${exception.message} ")
    }
}
