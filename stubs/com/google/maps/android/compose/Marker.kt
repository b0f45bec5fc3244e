// Stand-in for the map composables library (com.google.maps.android.compose), which is not served
// here. Only the members the app calls; markers are kept in state but nothing is drawn.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng

class MarkerState(var position: LatLng = LatLng(0.0, 0.0))

@Composable
fun rememberMarkerState(position: LatLng = LatLng(0.0, 0.0)): MarkerState =
    remember { MarkerState(position) }

@Composable
fun Marker(
    state: MarkerState = rememberMarkerState(),
    onClick: (com.google.android.gms.maps.model.Marker) -> Boolean = { false },
    icon: BitmapDescriptor? = null,
) {
}
