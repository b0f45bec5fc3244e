package com.telsavel.android.gm21.ui.home.restaurants

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberMarkerState
import restaurants.state.HomeRestaurantsUIState

class MarkersContent(
    private val restaurants: HomeRestaurantsUIState,
    private val onEvent: (RestaurantEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Each marker state is tied to its restaurant in this loop. rememberMarkerState uses the
        // position only as a starting value, so later coordinate changes in a slot don't move its
        // marker.
        restaurants.restaurantsNearMe.forEach { restaurant ->
            key(restaurant) {
            restaurant.apply {
                Marker(
                    state = rememberMarkerState(
                        position = LatLng(latitude, longitude),
                    ),
                    onClick = remember(onEvent) { MarkerClickAction(onEvent) },
                    icon = BitmapDescriptorFactory.fromResource(icon),
                )
            }
            }
        }
    }
}
