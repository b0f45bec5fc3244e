/*
 * Resolves the device's current position into a "near me" place and publishes it through
 * placeResult, with loading tracking the request. requestCurrentLocation first checks the location
 * settings. On success it requests updates from a lazily created fused client, and
 * locationCallback turns the first fix into a place model and then unregisters itself. On failure,
 * onResolutionFailure either starts the system resolution flow or publishes null. The fused client
 * is shared by the callback, stopLocationUpdates and the success listener, so it must exist before
 * updates are removed.
 */
package app.ui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import hotel.search.DestinationsOrHotelsResponseModel
import app.util.createSettingsBuilder
import app.util.locationRequest
import app.util.SuggestionType
import app.util.logException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import timber.log.Timber
import javax.inject.Inject

@Deprecated("This is garbage. One viewmodel for one page, this seems to be shared across")
open class LocationViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Assigned only in the settings-success listener, so stopLocationUpdates returns early if no
     * request has got that far.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Set by callers, not by the location flow; isCurrentPlaceEnabled treats a null place or a
     * null isNearMe as false.
     */
    var currentPlace: DestinationsOrHotelsResponseModel? = null
    private val _placeResult = MutableLiveData<DestinationsOrHotelsResponseModel?>()
    val placeResult: LiveData<DestinationsOrHotelsResponseModel?>
        get() = _placeResult
    /**
     * A var so resetLoading can replace it; observers of the old instance see no values set
     * afterwards.
     */
    var loading = MutableLiveData<Boolean>()

    fun hasCurrentPlace() = currentPlace != null

    fun isCurrentPlaceEnabled(): Boolean {
        return currentPlace?.isNearMe ?: false
    }

    private val locationCallback = object : LocationCallback() {
        // Acts as a one-shot callback: only the first result is published before the callback
        // removes itself.
        override fun onLocationResult(locationRequest: LocationResult) {
            loading.value = false
            // lat and lng stay null when the result has no lastLocation; the text fields are fixed
            // placeholders.
            _placeResult.value = DestinationsOrHotelsResponseModel(
                distinction = null,
                category = SuggestionType.HOTEL_SUGGESTION_TYPE_DESTINATION.value,
                categoryLabel = "category_label",
                city = "",
                stateProvince = "",
                countryName = "",
                isPlus = false,
                label = "",
                neighborhood = "",
                locationId = null,
                propertyId = arrayListOf(),
                hotelId = arrayListOf(),
                isNearMe = true,
                lat = locationRequest.lastLocation?.latitude,
                lng = locationRequest.lastLocation?.longitude,
                null
            )

            fusedLocationClient.removeLocationUpdates(this)
            super.onLocationResult(locationRequest)
        }
    }

    fun stopLocationUpdates() {
        if (!::fusedLocationClient.isInitialized) return
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    fun resetLoading() {
        loading = MutableLiveData<Boolean>()
    }

    override fun handleError(exception: Throwable) {
        mutableBooleanData.value = false
        // Reports through the base class's LiveData rather than loading or placeResult.
        mutableStringData.value = exception.message
        Timber.i("Exception %s", "${exception.message} ")
    }

    private fun onResolutionFailure(activity: Activity, exception: Exception) {
        loading.value = false
        // A resolvable failure can show a system dialog; its outcome returns to the activity under
        // request code 1001, and placeResult is left unchanged.
        if (exception is ResolvableApiException) {
            try {
                exception.startResolutionForResult(activity, 1001)
            } catch (e: IntentSender.SendIntentException) {
                _placeResult.value = null
                logException(e)
            }
        } else {
            _placeResult.value = null
        }
    }

    @SuppressLint("MissingPermission")
    fun requestCurrentLocation(activity: Activity) {
            val currentContext = activity
            // Cleared by the callback, the SecurityException handler or onResolutionFailure,
            // whichever runs.
            loading.value = true
            val builder = createSettingsBuilder()
            LocationServices.getSettingsClient(currentContext)
                .apply {
                    checkLocationSettings(builder.build())
                        .apply {
                            addOnSuccessListener {
                                // The client is created once and reused, bound to the
                                // application context rather than to any one activity.
                                if (!::fusedLocationClient.isInitialized) {
                                    fusedLocationClient =
                                        LocationServices.getFusedLocationProviderClient(
                                            activity.applicationContext
                                        )
                                }
                                // Without location permission this throws SecurityException, which
                                // is logged; loading is cleared and placeResult keeps its previous
                                // value.
                                try {
                                    fusedLocationClient.requestLocationUpdates(
                                        locationRequest,
                                        locationCallback,
                                        Looper.getMainLooper(),
                                    )
                                } catch (e: SecurityException) {
                                    logException(e)
                                    loading.value = false
                                }
                            }
                            // Any settings-check failure ends in onResolutionFailure, which clears
                            // loading.
                            addOnFailureListener {
                                onResolutionFailure(activity, it)
                            }
                        }
                }

    }
}
