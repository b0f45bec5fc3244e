package navigation

import app.booking.rooms.RoomBookingItem

/**
 * Click callbacks of a booked-room card: the start and end containers and the end icon, each with
 * the card's room item.
 */
interface DetailText {
    fun onStartClick(item: RoomBookingItem?)
    fun onEndClick(item: RoomBookingItem?)
    fun onIconClick(item: RoomBookingItem?)
}
