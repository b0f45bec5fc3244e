package app.model2

/** A point on the map; [first] and [second] read it as a (latitude, longitude) pair. */
data class GeoLocation(
    val latitude: Double,
    val longitude: Double
) {
    val first: Double get() = latitude
    val second: Double get() = longitude
}
