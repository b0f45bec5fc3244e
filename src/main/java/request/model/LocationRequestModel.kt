/*
 * Carries the city and region slugs, country code and coordinates that are sent with requests.
 */
package request.model

import app.model2.LocationData

data class LocationRequestModel(
    val citySlug: String,
    val regionSlug: String,
    val countryCode: String,
    val latitude: Float,
    val longitude: Float
)

/**
 * Maps LocationData onto the request model field by field, passing latitude and longitude through
 * toFloat.
 */
fun LocationData.toLocationRequestModel() = LocationRequestModel(
    citySlug = citySlug,
    regionSlug = regionSlug,
    countryCode = countryCode,
    latitude = latitude.toFloat(),
    longitude = longitude.toFloat(),
)
