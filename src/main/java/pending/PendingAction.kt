package pending

import app.hotellist.HotelListHotels

/**
 * An action a logged-out user asked for on a hotel list, kept until the user has logged in; the
 * list screen replays it when it loads again. The state is shared (companion fields); an instance
 * only serves to [clear] it.
 */
class PendingAction {

    /** The actions that can wait for a login. */
    enum class PendingActionType {
        LOVE_ON_HOTEL_LIST_DETAILS,
        WISHLIST_ON_HOTEL_LIST_DETAILS,
    }

    /** Drops the stored action, so it is not replayed again. */
    fun clear() {
        isActive = false
        stayId = null
        position = -1
        type = null
        hotel = null
        listType = null
    }

    companion object {
        var isActive: Boolean = false
        var stayId: String? = null
        var position: Int = -1
        var type: PendingActionType? = null
        var hotel: HotelListHotels? = null
        var listType: String? = null
    }
}
