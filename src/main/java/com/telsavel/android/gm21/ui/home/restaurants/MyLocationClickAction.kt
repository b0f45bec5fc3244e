/*
 * Handler for taps on the location dot. It ignores the Location value and sends NearMe(true).
 */
package com.telsavel.android.gm21.ui.home.restaurants

import android.location.Location

class MyLocationClickAction(private val onEvent: (RestaurantEvent) -> Unit) : (Location) -> Unit {
    override fun invoke(it: Location) {
        onEvent(RestaurantEvent.NearMe(true))
    }
}
