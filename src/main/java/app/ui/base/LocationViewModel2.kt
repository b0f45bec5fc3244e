/*
 * Fetches one device location for a view model and publishes it as a CityResponseModel.
 * requestLocationUpdates first checks the location settings. If the check passes, it creates the
 * fused client on first use and registers locationCallback on the main looper. The first result
 * posts a place to placeLiveData and unregisters the callback. loadingLiveData turns true when a
 * request starts and false on a result, a settings failure, a SecurityException or
 * stopLocationUpdates. currentPlace and fallbackPlace are set by callers and only queried here.
 */
package app.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.city.CityResponseModel
import logging.Logger
import app.util.createSettingsBuilder
import app.util.locationRequest
import app.util.logException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import javax.inject.Inject

/**
 *
 * This is garbage. One viewmodel for one page, this seems to be shared across
 *
 */
@Deprecated("This is garbage. One viewmodel for one page, this seems to be shared across")
open class LocationViewModel2 @Inject constructor() : BaseViewModel() {

    /**
     * Assigned only after a settings check succeeds, so anything that uses it before then must
     * check isInitialized.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private val placeLiveData = MutableLiveData<CityResponseModel?>()
    var loadingLiveData = MutableLiveData<Boolean>()

    var currentPlace: CityResponseModel? = null
    var fallbackPlace: CityResponseModel? = null
    var locationRequested: Boolean = false

    fun hasCurrentPlace(): Boolean {
        return currentPlace != null
    }

    fun isCurrentPlaceOpen(): Boolean {
        // Returns false when no current place is set; otherwise it returns isNearMe.
        return currentPlace?.isNearMe() ?: false
    }

    fun hasFallbackPlace(): Boolean {
        return fallbackPlace != null
    }

    fun getPlaceLiveData(): LiveData<CityResponseModel?> {
        return placeLiveData
    }

    fun stopLocationUpdates() {
        // If no settings check has succeeded yet, there is no client and nothing is registered, so
        // this call does nothing.
        if (this::fusedLocationClient.isInitialized) {
            loadingLiveData.value = false
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    fun resetLoading() {
        // Swaps in a new LiveData object, so observers of the previous one get no further values
        // and must observe again.
        loadingLiveData = MutableLiveData()
    }

    // Intentionally does nothing.
    @Deprecated("This is beyond horrible. Should never use it")
    fun clearState() {
    }

    override fun handleError(exception: Throwable) {
        mutableBooleanData.value = false
        mutableStringData.value = exception.message
        Logger.i("Exception %s", "${exception.message} ")

    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationRequest: LocationResult) {
            loadingLiveData.value = false

            // This local shadows the currentPlace property, which stays unchanged. Only the
            // coordinates come from lastLocation and may be null; every other field is a blank
            // string, 0, true or false.
            val currentPlace = CityResponseModel(
                "",
                locationRequest.lastLocation?.latitude,
                locationRequest.lastLocation?.longitude,
                "", "", "", "", "", "", "", "", "",
                0,
                true,
                false,
            )
            placeLiveData.value = currentPlace
            // Unregistering after the first result makes each request deliver one fix.
            fusedLocationClient.removeLocationUpdates(this)
            super.onLocationResult(locationRequest)
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(activity: Activity) {
        loadingLiveData.value = true

        val locationSettingsRequest = createSettingsBuilder()
        val client = LocationServices.getSettingsClient(activity)
        val task = client.checkLocationSettings(locationSettingsRequest.build())

        task.addOnSuccessListener {
            if (!this::fusedLocationClient.isInitialized) {
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity.applicationContext)
            }

            try {
                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
            } catch (unlikely: SecurityException) {
                // Lack of permission to request location updates
                logException(unlikely)
                loadingLiveData.value = false
            }
        }

        task.addOnFailureListener { exception ->
            loadingLiveData.value = false

            if (exception is ResolvableApiException) {
                try {
                    // Shows the system dialog to change location settings. Its outcome goes to the
                    // activity under request code 1001, and this method does not retry afterwards.
                    exception.startResolutionForResult(activity, 1001)
                } catch (sendEx: IntentSender.SendIntentException) {
                    logException(sendEx)
                    placeLiveData.value = null
                }
            } else {
                // Null tells observers that no place could be obtained.
                placeLiveData.value = null
            }
        }
    }
}
