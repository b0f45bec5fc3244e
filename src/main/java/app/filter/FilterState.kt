package app.filter

import app.hotel.HotelViewModelData
import app.restaurant.RestaurantModel

/**
 * The action a signed-out user started on a result list (love or wishlist), kept while they sign
 * in: on a restaurant ([currentMode], [selectedResult]), or on a hotel of the hotel results
 * ([pending], [position], [hotel], [action]; [clear] forgets it).
 */
class FilterState {

    enum class Mode {
        NONE,
        LOVE_ON_RESTAURANT_RESULT_LIST,
        WISHLIST_ON_RESTAURANT_RESULT_LIST
    }

    enum class Action {
        NONE,
        LOVE_ON_HOTEL_RESULT_LIST,
        WISHLIST_ON_HOTEL_RESULT_LIST
    }

    /** Forgets the pending hotel action once it has been carried out or has failed. */
    fun clear() {
        pending = false
        position = -1
        hotel = null
        action = Action.NONE
    }

    companion object {
        var mode: Mode = Mode.NONE
        var result: RestaurantModel? = null

        var pending = false
        var position = -1
        var hotel: HotelViewModelData? = null
        var action = Action.NONE

        fun currentMode(): Mode = mode

        fun selectedResult(): RestaurantModel? = result

        /** Forgets the pending action once it has been carried out. */
        fun reset() {
            mode = Mode.NONE
            result = null
        }
    }
}
