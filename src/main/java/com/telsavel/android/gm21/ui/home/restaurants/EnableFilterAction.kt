/*
 * Callback that sends NearMe(true) to onEvent each time it runs, taking no input.
 */
package com.telsavel.android.gm21.ui.home.restaurants

class EnableFilterAction(private val onEvent: (RestaurantEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(RestaurantEvent.NearMe(true))
    }
}
