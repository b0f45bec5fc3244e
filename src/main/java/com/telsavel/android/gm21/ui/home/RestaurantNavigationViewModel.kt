/*
 * Keeps restaurant data and panel/map flags that navigation screens pass between each other, in a
 * Hilt view model so the values outlive one fragment.
 */
package com.telsavel.android.gm21.ui.home

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.restaurant.injection.RestaurantDetailsToCreateRestaurantList
import app.restaurant.injection.RestaurantDetailsToSaveIntoList

@HiltViewModel
class RestaurantNavigationViewModel @Inject constructor() : ViewModel() {

    /**
     * Both data fields stay null until the matching update method runs, and outside code can only
     * read them.
     */
    var listData: RestaurantDetailsToSaveIntoList? = null
        private set

    var detailsData: RestaurantDetailsToCreateRestaurantList? = null
        private set

    var panelExpanded : Boolean = false
    var mapVisible : Boolean = false

    /**
     * isPanelOpen and isMapShown read and write panelExpanded and mapVisible directly, so either
     * name sees the same value.
     */
    var isPanelOpen
        get() = panelExpanded
        set(value) { panelExpanded = value }

    var isMapShown
        get() = mapVisible
        set(value) { mapVisible = value }

    fun updateListData(data: RestaurantDetailsToSaveIntoList) {
        listData = data
    }

    fun updateDetailsData(data: RestaurantDetailsToCreateRestaurantList) {
        detailsData = data
    }
}
