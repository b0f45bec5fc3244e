package app.util

/** How distances are shown: metric, imperial, or the US form of imperial. */
enum class MeasurementSystem {
    METRIC,
    IMPERIAL,
    IMPERIAL_US
}
