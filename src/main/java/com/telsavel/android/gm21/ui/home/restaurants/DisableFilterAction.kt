/*
 * Callback that sends NearMe(false) to onEvent each time it runs.
 */
package com.telsavel.android.gm21.ui.home.restaurants

class DisableFilterAction(private val onEvent: (RestaurantEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(RestaurantEvent.NearMe(false))
    }
}
