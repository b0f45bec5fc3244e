/*
 * Marker tap handler that sends NearMe(true) whichever marker was tapped.
 */
package com.telsavel.android.gm21.ui.home.restaurants

import com.google.android.gms.maps.model.Marker

class MarkerClickAction(private val onEvent: (RestaurantEvent) -> Unit) : (Marker) -> Boolean {
    override fun invoke(it: Marker): Boolean {
        onEvent(RestaurantEvent.NearMe(true))

        // Returning false leaves the map's default marker-click behaviour in place.
        return false
    }
}
