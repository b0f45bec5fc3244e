package app.ui.hilt2

import androidx.recyclerview.widget.DiffUtil
import app.hotellist.HotelListHotels

/**
 * Diff of a stay list's hotels before and after an update: the same entry when its id matches,
 * unchanged when the whole entry is equal.
 */
class StayDiffCallback(
    private val oldItems: List<HotelListHotels>,
    private val newItems: List<HotelListHotels>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size
    override fun getNewListSize(): Int = newItems.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
