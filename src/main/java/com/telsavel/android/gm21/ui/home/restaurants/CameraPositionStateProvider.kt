/*
 * Builds a new CameraPositionState centred on the coordinate given at construction. Each call
 * returns a separate state object.
 */
package com.telsavel.android.gm21.ui.home.restaurants

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

class CameraPositionStateProvider(private val latLng: LatLng) : () -> CameraPositionState {
    override fun invoke(): CameraPositionState  {
        return CameraPositionState().apply {
            // Zoom level 12 is fixed, so every state starts with the same framing around latLng.
            val cameraPosition = CameraPosition.fromLatLngZoom(latLng, 12.0f)
            position = cameraPosition
        }
    }
}
