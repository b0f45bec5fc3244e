package app.util

/**
 * Keys of the list screens: the sort orders of a list's items and the list kind a screen opens
 * on (HOTEL_LIST switches the lists home to its stay tab).
 */
enum class ListType(val value: String) {
    TYPE_RECENT("recent"),
    TYPE_A_TO_Z("a_to_z"),
    TYPE_DISTINCTION("distinction"),
    TYPE_RATING("rating"),
    HOTEL_LIST("hotel_list");
}
