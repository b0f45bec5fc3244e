package app.util

/** The kind of item a gallery cell opens, as the cell stores it. */
enum class ItemType(val type: String) {
    RESTAURANT("restaurant"),
    HOTEL("hotel"),
    ;

    companion object {
        /** The kind named by [value]; a missing or unknown value is a restaurant. */
        fun fromString(value: String?): ItemType = entries.firstOrNull { it.type == value } ?: RESTAURANT
    }
}
