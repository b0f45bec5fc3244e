/*
 * Map tap handler that ignores the tapped coordinate and always sends NearMe(true) to onEvent.
 */
package com.telsavel.android.gm21.ui.home.restaurants

import com.google.android.gms.maps.model.LatLng

class MapClickAction(private val onEvent: (RestaurantEvent) -> Unit) : (LatLng) -> Unit {
    override fun invoke(it: LatLng) {
        onEvent(RestaurantEvent.NearMe(true))
    }
}
