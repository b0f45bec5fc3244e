package app.util

/** The unit a distance is given in. */
enum class UnitType {
    KM,
    MI
}
