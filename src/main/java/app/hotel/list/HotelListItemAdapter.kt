/*
 * Shows a list of hotel rows, each with its own image pager, and passes row, heart and wish-list
 * events to the three lambdas given at construction. The adapter owns the mutable items list.
 * updateItems diffs against it, replaces its contents and dispatches the changes. setItemSelected
 * and updateWishListById change entries in place and redraw the affected row. The adapter is also
 * the HotelItemCallbacks listener handed to each holder.
 */
package app.hotel.list

import com.telsavel.android.gm21.R

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.hotel.HotelViewModelData
import app.hotellist.HotelListHotels
import app.util.inflateBinding
import app.util.logException
import app.util.replaceAll
import hotel.HotelItemDiffCallback

class HotelListItemAdapter(
    private val items: MutableList<HotelViewModelData> = ArrayList(),
    private val onWishList: (HotelViewModelData, Int) -> Unit,
    private val onHeart: (HotelViewModelData, Int) -> Unit,
    private val onItem: (HotelViewModelData) -> Unit,
) : RecyclerView.Adapter<HotelListItemViewHolder>(),
    HotelItemCallbacks {

    override fun onHeartClicked(item: HotelViewModelData, position: Int) {
        this.onHeart(item, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onWishListClicked(item: HotelViewModelData, position: Int) {
        this.onWishList(item, position)
    }

    /**
     * Reads the holder's current adapter position at click time, because the bound position can be
     * stale after inserts or moves. NO_POSITION means the row is being removed, so the click is
     * dropped.
     */
    private fun onRowClick(holder: HotelListItemViewHolder, view: View) {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        onItem(items[position])
    }

    override fun onBindViewHolder(holder: HotelListItemViewHolder, position: Int) {
        // Binding and listener setup are wrapped separately, so a failure in one is logged without
        // skipping the other.
        try {
            holder.bindItem(items[position],
                this,
                position,
                onHeart) {
                onRowClick(holder, holder.itemView)
            }
        } catch (e: Exception) {
            e.logException()
        }

        try {
            holder.itemView.setOnClickListener { onRowClick(holder, it) }
        } catch (e: Exception) {
            e.logException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelListItemViewHolder {
        return HotelListItemViewHolder(inflateBinding(R.layout.item_hotel_list, parent))
    }

    fun updateItems(newList: List<HotelViewModelData>) {
        // The diff is computed against the old contents before replaceAll overwrites them. Move
        // detection is off, so a reordered hotel is dispatched as a removal plus an insertion.
        val diffResult = DiffUtil.calculateDiff(HotelItemDiffCallback(this.items, newList), false)
        items.replaceAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    fun setItemSelected(position: Int, selected: Boolean) {
        // Positions at or past the end are ignored; for example, position 5 with 5 items does
        // nothing.
        if (items.size > position) {
            items[position].bookmarked = selected
            notifyItemChanged(position)
        }
    }

    fun updateWishListById(
        adapterPosition: Int,
        selected: Boolean,
        hotelListHotels: HotelListHotels?,
    ) {
        hotelListHotels ?: return
        try {
            var position = -1
            for ((index, item) in items.withIndex()) {
                // Matches the row id against propertyId as a string. If several rows match, each
                // one is updated but only the last matched index is redrawn.
                if (item.id == hotelListHotels.propertyId.toString()) {
                    if (selected) {
                        item.hotelListHotels = hotelListHotels
                    } else {
                        item.hotelListHotels = null
                    }
                    item.loved = selected
                    position = index
                }
            }
            if (position > -1) {
                notifyItemChanged(position)
                notifyItemChanged(position)
            }
        } catch (e: Exception) {
            e.logException()
        }
    }
}
