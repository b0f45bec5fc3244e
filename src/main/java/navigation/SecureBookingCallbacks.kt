package navigation

import app.booking.rooms.RoomBookingItem
import hotel.model2.Room

/**
 * Actions of the secure booking screen: the booked-room cards (room, special request,
 * cancellation policy), a room picked from the offers, the member privileges, the payment details
 * and the book button. A booked-room card's clicks (DetailText) lead to the first three: its start
 * container to the room, its end container to the special request, its icon to the cancellation
 * policy; a click on a card without an item does nothing.
 */
interface SecureBookingCallbacks : DetailText {
    fun openRoomBooking(roomItem: RoomBookingItem)
    fun openSpecialRequest(roomItem: RoomBookingItem)
    fun openCancellationPolicy(roomItem: RoomBookingItem)
    fun onRoomModelSelected(selectedRoomModel: Room)
    fun onPrivilegesClicked()
    fun openPaymentDetails()
    fun onBookClicked()

    override fun onStartClick(item: RoomBookingItem?) {
        item?.let { openRoomBooking(it) }
    }

    override fun onEndClick(item: RoomBookingItem?) {
        item?.let { openSpecialRequest(it) }
    }

    override fun onIconClick(item: RoomBookingItem?) {
        item?.let { openCancellationPolicy(it) }
    }
}
