/*
 * Moves the given map camera to a bounds area built from latLng and the state's nearby
 * restaurants. State is captured at construction, so the restaurant list comes from that snapshot.
 */
package com.telsavel.android.gm21.ui.home.restaurants

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import restaurants.state.HomeRestaurantsUIState

class FitBoundsAction(
    private val cameraPositionState: CameraPositionState,
    private val latLng: LatLng,
    private val state: HomeRestaurantsUIState
): () -> Unit {
    override fun invoke() {
        val bounds = buildBoundsWrapper(latLng, state.restaurantsNearMe)
        // Padding 0 puts the bounds against the map's edges; move then jumps there without
        // animation.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 0)

        cameraPositionState.move(cameraUpdate)
    }
}
