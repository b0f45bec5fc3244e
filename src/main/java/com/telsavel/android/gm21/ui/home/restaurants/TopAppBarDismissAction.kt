/*
 * Close handler that first updates the shared boolean state, then asks onEvent to close the search
 * bar.
 */
package com.telsavel.android.gm21.ui.home.restaurants

import androidx.compose.runtime.MutableState

class TopAppBarDismissAction(private val onEvent: (RestaurantEvent) -> Unit,
                             private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // setFlag runs before CloseSearchBar is sent, so that event's handler runs after the flag
        // change.
        setFlag(state, false)
        onEvent(RestaurantEvent.CloseSearchBar)
    }
}
