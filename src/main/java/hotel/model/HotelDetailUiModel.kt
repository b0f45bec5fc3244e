/*
 * Bundles nullable hotel details, a mutable list of room sections and an optional share link.
 */
package hotel.model

import hotel.model2.HotelRoomSectionModel as HotelRoomSection
import hotel.model3.HotelDetails

data class HotelDetailUiModel(
    var hotelDetailsModel: HotelDetails?,
    var hotelRoomData: ArrayList<HotelRoomSection>,
    var shareableUrl: String?
)
