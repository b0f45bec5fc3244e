/*
 * Fetches the details response for one hotel id. Both dates default to empty when null and are
 * stripped of their time part, and the device language is used as the locale. The result of
 * PreferenceHelper.q and count1 are also passed to searchHotels. A null response throws through
 * !!, which LoadHotelDetails catches.
 */
package com.telsavel.android.gm21.ui.hotel.details

import android.content.Context
import app.util.getDeviceLanguage
import app.util.stripTimeSuffix
import com.telsavel.android.gm21.storage.PreferenceHelper
import hotel.model3.HotelDetailsResponseModel

class HotelDetailsResponseFetch(
    private val checkIn: String?,
    private val checkOut: String?,
    private val context: Context,
    private val model: HotelDetailsViewModel,
    private val hotelId: String,
    private val count1: Int

) {
    suspend operator fun invoke(): HotelDetailsResponseModel {
        val checkInDatePreparse = stripTimeSuffix(checkIn.orEmpty())
        val checkOutDatePreparse = stripTimeSuffix(checkOut.orEmpty())
        val pref = PreferenceHelper.q(context)
        val repository = model.getRepository()
        val locale = getDeviceLanguage(context)
        return repository.searchHotels(
            hotelId,
            locale,
            pref,
            checkInDatePreparse,
            checkOutDatePreparse,
            count1
        )!!
    }
}
