/*
 * Draws one back-icon button in a top app bar row. Pressing it runs a TopAppBarDismissAction over
 * the same onEvent and shared boolean state, and the button's enabled flag is read from that
 * state.
 */
package com.telsavel.android.gm21.ui.home.restaurants

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import restaurants.state.HomeRestaurantsComposables

class TopAppBarContent(private val onEvent: (RestaurantEvent) -> Unit,
                       private val state: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(topAppBarScope: RowScope) {
        // The remember is keyed only on onEvent, so across recompositions the action keeps the
        // state object it captured first.
        val onCloseIconPressed = remember(onEvent) {
            TopAppBarDismissAction(
                onEvent = onEvent,
                state = state,
            )
        }

        // enabled is recomputed from state through isFlagSet on each recomposition.
        IconButton(
            onClick = onCloseIconPressed,
            enabled = isFlagSet(state),
            content = HomeRestaurantsComposables.getBackIconComposable()
        )
    }
}
