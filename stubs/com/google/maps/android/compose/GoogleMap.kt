// Stand-in for the map composables library (com.google.maps.android.compose), which is not served
// here. Only the members the app calls: a plain box (one flat land colour) in place of the map, which passes a tap on it
// to onMapClick with the camera target. Its content (the markers) is composed only when the maps
// SDK initializes on this device, since marker icons need it.
package com.google.maps.android.compose

import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.MapsInitializer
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
    val context = LocalContext.current
    val mapsReady = remember {
        runCatching { MapsInitializer.initialize(context) == ConnectionResult.SUCCESS }.getOrDefault(false)
    }
    Box(modifier = modifier.background(Color(0xFFE8E4D8)).clickable { onMapClick?.invoke(cameraPositionState.position.target) }) {
        if (mapsReady) content()
    }
}
