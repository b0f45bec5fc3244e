package app.model2

/**
 * The place a restaurant search is made for: city/region slugs and country code of a searched
 * location, and its coordinates. An empty slug or code means "not set".
 */
data class LocationData(
    val citySlug: String,
    val regionSlug: String,
    val countryCode: String,
    val latitude: Double,
    val longitude: Double
)
