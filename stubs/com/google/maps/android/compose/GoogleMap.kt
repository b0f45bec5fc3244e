// Stand-in for the map composables library (com.google.maps.android.compose), which is not served
// here. Only the members the app calls: a plain box in place of the map, which passes a tap on it
// to onMapClick with the camera target, and shows its content (the markers).
package com.google.maps.android.compose

import android.location.Location
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PointOfInterest

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = remember { CameraPositionState() },
    onMapClick: ((LatLng) -> Unit)? = null,
    onMapLongClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: (() -> Unit)? = null,
    onMyLocationButtonClick: (() -> Boolean)? = null,
    onMyLocationClick: ((Location) -> Unit)? = null,
    onPOIClick: ((PointOfInterest) -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    Box(modifier = modifier.clickable { onMapClick?.invoke(cameraPositionState.position.target) }) {
        content()
    }
}
