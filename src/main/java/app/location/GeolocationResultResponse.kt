/*
 * Wraps the geolocation object found under a JSON "result" key for Gson.
 */
package app.location

import com.google.gson.annotations.SerializedName

data class GeolocationResultResponse(
    @SerializedName("result")
    val result: GeolocationResponse
)
