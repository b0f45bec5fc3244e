/*
 * Callback that sends the Search event to onEvent, taking no arguments.
 */
package com.telsavel.android.gm21.ui.home.restaurants

class NavigateBackAction(private val onEvent: (RestaurantEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(RestaurantEvent.Search)
    }
}
