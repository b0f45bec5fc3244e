/*
 * Shares one high-accuracy location request that updates every five seconds, and builds
 * location-settings requests that contain it.
 */
package app.util

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest

val locationRequest: LocationRequest = LocationRequest.create().apply {
    interval = 5000L
    fastestInterval = 5000L
    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
}

fun createSettingsBuilder(): LocationSettingsRequest.Builder {
    return LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
}
