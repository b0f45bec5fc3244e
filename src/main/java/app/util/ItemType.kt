package app.util

/** The kind of item a gallery cell opens, as the cell stores it. */
enum class ItemType(val type: String) {
    RESTAURANT("restaurant"),
    HOTEL("hotel"),
}
