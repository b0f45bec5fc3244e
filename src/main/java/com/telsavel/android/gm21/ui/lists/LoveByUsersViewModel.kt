/*
 * Supplies paged "loved by users" entries for one hotel or restaurant list, whose id and type come
 * from the navigation arguments in SavedStateHandle. The paging stream is built once, on the first
 * getOrLoadPagingData call, and reused after that.
 */
package com.telsavel.android.gm21.ui.lists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telsavel.android.gm21.data.hoteldetails.repo.HotelDetailsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.restaurant.data.RestaurantRepository
import usermapping.LoveByUserResponse
import app.util.ItemType as ListType

/**
 * LoveByUsersViewModel trigger paged data
 */

@HiltViewModel
class LoveByUsersViewModel @Inject constructor(private val restaurantDetailsRepository: RestaurantRepository, private val hotelDetailsRepository: HotelDetailsRepository, savedStateHandle: SavedStateHandle) : ViewModel() {
    private var pagingData : MutableLiveData<PagingData<LoveByUserResponse>>?= null
    /**
     * A missing id argument falls back to "0".
     */
    private val listId = savedStateHandle.get<String>("BUNDLE_LOVE_BY_USERS_LIST_ID") ?: "0"
    val listType = ListType.fromString(savedStateHandle.get<String>("BUNDLE_LOVE_BY_USERS_LIST_TYPE"))

    /**
     * Null until getOrLoadPagingData has run once.
     */
    val currentPagingData: LiveData<PagingData<LoveByUserResponse>>?
        get() = pagingData

    fun getOrLoadPagingData(): LiveData<PagingData<LoveByUserResponse>> {
        if (pagingData != null) {
            return pagingData!!
        }
        val result = when(listType){
            ListType.HOTEL -> hotelDetailsRepository.getPagedHotelDetails(listId)
            ListType.RESTAURANT -> restaurantDetailsRepository.restaurantPager(listId)
        }
        // cachedIn ties the cached pages to viewModelScope, so later calls and new observers after
        // a configuration change get the same pages instead of a fresh load.
        pagingData = result.cachedIn(viewModelScope) as MutableLiveData<PagingData<LoveByUserResponse>>
        return pagingData!!
    }
}
