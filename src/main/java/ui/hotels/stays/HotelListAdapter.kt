package ui.hotels.stays

import androidx.recyclerview.widget.RecyclerView
import app.hotellist.HotelListHotels

/**
 * Adapter of the hotels in a stay list. So far it holds only the callback its rows report to; the
 * list screen that drives it (HotelListsDetailsFragment) is not yet in the build.
 */
class HotelListAdapter {

    /** What a hotel row reports; [type] is the list type the row belongs to. */
    interface HotelItemListener {
        /** The row itself was tapped: open the hotel. */
        fun onHotelClick(hotel: HotelListHotels, type: String, recyclerView: RecyclerView?)

        /** The remove control of the row was tapped. */
        fun onHotelRemove(hotel: HotelListHotels, type: String)

        /** The love (heart) control of the row was tapped. */
        fun onHotelLove(hotel: HotelListHotels, type: String)

        /** The save-to-list control of the row was tapped. */
        fun onWishListAction(hotel: HotelListHotels, type: String)
    }
}
