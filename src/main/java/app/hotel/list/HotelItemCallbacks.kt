package app.hotel.list

import app.hotel.HotelViewModelData

/**
 * Callbacks of a hotel row in the result list: its heart and its wish-list button.
 */
interface HotelItemCallbacks {
    fun onHeartClicked(item: HotelViewModelData, position: Int)

    fun onWishListClicked(item: HotelViewModelData, position: Int)
}
