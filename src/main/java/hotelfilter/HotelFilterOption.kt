package hotelfilter

/**
 * One option of the hotel filter screen: an amenity (its id) or a neighbourhood (its name), with
 * the number of hotels that offer it.
 */
data class HotelFilterOption(
    val name: String,
    val id: Long,
    var count: Int,
)
