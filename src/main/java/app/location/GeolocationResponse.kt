/*
 * Gson maps a geolocation JSON object's location, country_code and country_name keys into these
 * nullable fields.
 */
package app.location

import com.google.gson.annotations.SerializedName

data class GeolocationResponse(
    @SerializedName("location")
    val location: LocationResponse?,
    @SerializedName("country_code")
    val countryCodeISO2: String?,
    @SerializedName("country_name")
    val countryName: String?
)
