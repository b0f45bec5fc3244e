/*
 * Keeps three hotel-list payloads and two boolean flags in a Hilt-injected ViewModel, so they stay
 * in memory for as long as that ViewModel lives. The three payloads can only be written through
 * their update methods. The two flags have public setters, so their update methods and direct
 * assignment both change them.
 */
package com.telsavel.android.gm21.ui.hotel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import hotel.HotelDetailsToCreateHotelList
import hotel.HotelDetailsToSaveIntoList
import hotel.HotelsYouLoveList
import javax.inject.Inject

@HiltViewModel
class HotelNavigationViewModel @Inject constructor() : ViewModel() {

    var primaryData: HotelDetailsToSaveIntoList? = null
        private set
    var secondaryData: HotelDetailsToCreateHotelList? = null
        private set
    var tertiaryData: HotelsYouLoveList? = null
        private set
    /**
     * isPrimaryFlagSet only reads this back, so direct assignment and updatePrimaryFlag have the
     * same effect.
     */
    var primaryFlag: Boolean = false
    var secondaryFlag: Boolean = false

    fun isPrimaryFlagSet(): Boolean = primaryFlag

    fun isSecondaryFlagSet(): Boolean = secondaryFlag

    fun updatePrimaryFlag(value: Boolean) {
        primaryFlag = value
    }

    fun updateSecondaryFlag(value: Boolean) {
        secondaryFlag = value
    }

    fun updatePrimaryData(data: HotelDetailsToSaveIntoList) {
        primaryData = data
    }

    fun updateSecondaryData(data: HotelDetailsToCreateHotelList) {
        secondaryData = data
    }

    fun updateTertiaryData(data: HotelsYouLoveList) {
        tertiaryData = data
    }

}
