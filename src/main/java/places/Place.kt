package places

/** A point on the map. */
interface Place {
    val latitude: Double
    val longitude: Double
}
