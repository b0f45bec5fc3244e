package app.util

/**
 * The online booking services a restaurant can be booked through. value is the name the search
 * facets and filters carry for it: the constant's name in lower case.
 */
enum class BookingProvider {
    THE_FORK,
    OPEN_TABLE,
    RESY,
    FUN_NOW,
    HUNGRY_GO_WHERE,
    CHOPE,
    SEVEN_ROOMS,
    MOZREST,
    TABLE_CHECK,
    OMAKASE,
    TOCK;

    val value: String get() = name.lowercase()
}
