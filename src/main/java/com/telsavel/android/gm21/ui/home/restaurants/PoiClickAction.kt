/*
 * Point-of-interest tap handler that ignores which place was tapped and sends NearMe(true) to
 * onEvent.
 */
package com.telsavel.android.gm21.ui.home.restaurants

import com.google.android.gms.maps.model.PointOfInterest

class PoiClickAction(private val onEvent: (RestaurantEvent) -> Unit) : (PointOfInterest) -> Unit {
    override fun invoke(it: PointOfInterest) {
        onEvent(RestaurantEvent.NearMe(true))
    }
}
