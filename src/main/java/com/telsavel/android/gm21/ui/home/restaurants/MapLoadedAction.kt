/*
 * Sends NearMe(true) to onEvent when invoked, then returns false every time.
 */
package com.telsavel.android.gm21.ui.home.restaurants

class MapLoadedAction(private val onEvent: (RestaurantEvent) -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        onEvent(RestaurantEvent.NearMe(true))

        return false
    }
}
