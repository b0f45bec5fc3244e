// Stand-in for the map composables library (com.google.maps.android.compose), which is not served
// here. Only the members the app calls; there is no map: the camera state just holds its position.
package com.google.maps.android.compose

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition = position

    /** A camera update can only be applied to a drawn map; with none drawn it changes nothing. */
    fun move(update: CameraUpdate) {
    }
}
