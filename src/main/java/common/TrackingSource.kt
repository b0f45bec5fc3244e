package common

/**
 * The screen an add-to-wishlist event is sent from; [value] goes into the event's "source"
 * property.
 */
enum class TrackingSource(val value: String) {
    HOTEL_LIST_DETAILS("HOTEL_LIST_DETAILS"),
    RESTAURANT_LIST_DETAILS("RESTAURANT_LIST_DETAILS"),
}
