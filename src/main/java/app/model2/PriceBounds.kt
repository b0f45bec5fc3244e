package app.model2

/** A restaurant's lowest and highest price; [first] and [second] read it as a (low, high) pair. */
data class PriceBounds(
    val low: Float,
    val high: Float
) {
    val first: Float get() = low
    val second: Float get() = high
}
