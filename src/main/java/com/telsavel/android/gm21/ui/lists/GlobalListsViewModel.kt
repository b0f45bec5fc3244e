/*
 * Holds the user's hotel stay lists and restaurant custom lists so screens can share them, each
 * with a cached default entry. setCustomLists replaces the restaurant lists and recomputes
 * defaultCustomList at once, while defaultList changes only when findDefaultList is called.
 */
package com.telsavel.android.gm21.ui.lists

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.hotellist.HotelStayListResponse
import javax.inject.Inject
import app.restaurants.lists.RestaurantListModel

@HiltViewModel
class GlobalListsViewModel @Inject constructor() : ViewModel() {

    var defaultList: HotelStayListResponse? = null
    var defaultCustomList: RestaurantListModel? = null

    private var lists: ArrayList<HotelStayListResponse>? = ArrayList()
    private var customLists: ArrayList<RestaurantListModel>? = ArrayList()

    fun getLists(): ArrayList<HotelStayListResponse>? {
        return lists
    }

    fun getCustomLists(): ArrayList<RestaurantListModel>? {
        return customLists
    }

    fun findDefaultList() {
        // Scans the whole list, so the last entry marked default wins; if none is marked or lists
        // is null, defaultList keeps its earlier value.
        lists?.forEach {
            if (it.isDefault) {
                defaultList = it
            }
        }
    }

    fun findDefaultCustomList() {
        customLists?.forEach {
            if(it.isDefault) {
                defaultCustomList = it
            }
        }
    }

    fun setCustomLists(list: ArrayList<RestaurantListModel>?) {
        customLists = list
        findDefaultCustomList()
    }

}
