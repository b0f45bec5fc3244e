package util

/** Which option list a hotel filter screen shows: the amenities or the neighbourhoods. */
enum class HotelFilterType(val value: String) {
    HOTEL_FILTER_TYPE_AMENITIES("amenities"),
    HOTEL_FILTER_TYPE_NEIGHBORHOOD("neighborhood"),
}
