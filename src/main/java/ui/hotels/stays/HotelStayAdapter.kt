/*
 * Keeps a mutable list of hotel stays and feeds it to a RecyclerView, building a
 * HotelStayViewHolder for each row and sending row clicks to the optional HotelItemListener
 * together with the list's type string. The selectable flag and each stay's wantedToEdit and
 * wantedToDelete flags decide which action views a row shows. Click handlers change those flags
 * and re-notify the row. Most list changes notify the RecyclerView so rows rebind. The
 * RecyclerView captured on attach is passed along with hotel clicks.
 */
package ui.hotels.stays

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.hotellist.HotelListHotels
import app.ui.hilt2.StayDiffCallback
import app.util.ListType
import app.util.inflateBinding
import app.util.logException
import app.util.replaceAll
import app.util.setOnSafeClick

class HotelStayAdapter constructor(
    val activity: Activity,
    stays: MutableList<HotelListHotels> = mutableListOf(),
    val type: String,
    val listener: HotelListAdapter.HotelItemListener?,
    private var selectable: Boolean
) : RecyclerView.Adapter<HotelStayViewHolder>() {

    /**
     * The getter is public and the setter is private. Only setItems swaps in a new list object;
     * the other methods change this list in place.
     */
    var stays: MutableList<HotelListHotels> = stays
        private set

    /**
     * Set in onAttachedToRecyclerView and null until then; it is handed to onHotelClick.
     */
    var recyclerView: RecyclerView? = null

    fun removeAt(position: Int) {
        stays.removeAt(position)

        notifyItemRemoved(position)

        // Rows after the removed one rebind with their new positions; removing position 2 of 5
        // leaves 4 items and marks the range (2, 4) as changed.
        notifyItemRangeChanged(position, itemCount)
    }

    /**
     * The RecyclerView is not told of this removal. An invalid index is logged instead of thrown.
     */
    fun removeSafely(index: Int) {
        try {
            stays.removeAt(index)
        } catch (ex: Exception) {
            logException(ex)
        }
    }

    fun insertAt(stay: HotelListHotels, position: Int) {
        // Negative positions are ignored; a position above the size throws from add.
        if (position > -1) {
            stays.add(
                position,
                stay
            )

            notifyItemInserted(position)
        }
    }

    fun indexOf(stay: HotelListHotels): Int {
        var index = -1

        // The scan does not stop at the first match, so with duplicate ids the last index wins; an
        // absent id gives -1.
        stays.forEachIndexed { i, s ->
            if (s.id == stay.id) {
                index = i
            }
        }

        return index
    }

    fun getStayAt(position: Int): HotelListHotels? {
        var stay: HotelListHotels? = null

        // A position at or past the end gives null.
        if (stays.size > position) {
            stay = stays[position]
        }
        
        return stay
    }

    fun setStays(stays: List<HotelListHotels>) {
        this.stays.clear()

        // The flags are written on the caller's objects, which the list then shares: selectable
        // marks every stay for edit, otherwise both flags are cleared.
        if (selectable) {
            stays.forEach {
                it.wantedToEdit = true
            }
        } else {
            stays.forEach {
                it.wantedToEdit = false
                it.wantedToDelete = false
            }
        }

        this.stays.addAll(stays)

        notifyDataSetChanged()
    }

    fun updateWithDiff(newItems: List<HotelListHotels>) {
        // The diff is computed and dispatched against the old contents before they are replaced.
        // The false argument turns off move detection, so reordered items come out as removals and
        // insertions.
        val diff: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(StayDiffCallback(stays, newItems), false)

        diff.dispatchUpdatesTo(this)

        stays.replaceAll(newItems)
    }

    fun updateItem(stay: HotelListHotels) {
        // For A-to-Z lists the changes go into a copy, which keeps the old order in stays for the
        // diff; for other types stays is edited in place.
        val updated: MutableList<HotelListHotels> =
            if (type == ListType.TYPE_A_TO_Z.value) stays.toMutableList() else stays

        updated.forEachIndexed { index, hotelListHotels ->
            if (stay.hotelListId == hotelListHotels.hotelListId) {
                if (stay.propertyId == hotelListHotels.propertyId) {
                    updated[index] = stay

                    // Only the recent list notifies per row; A-to-Z relies on the diff below, and
                    // other types get no notification here.
                    if (type == ListType.TYPE_RECENT.value) {
                        notifyItemChanged(index)
                    }
                }
            }
        }

        if (type == ListType.TYPE_A_TO_Z.value) {
            val comparator =
                String.CASE_INSENSITIVE_ORDER

            // Sorting is by name, case-insensitive, with a null name treated as empty, so names
            // "beta", "Alpha" and null come out as null, "Alpha", "beta".
            var sorted: List<HotelListHotels> =
                updated.sortedWith(
                    compareBy<HotelListHotels, String>(comparator) { it.name ?: "" }
                )

            updateWithDiff(sorted)
        }
    }

    fun selectItemAt(position: Int) {
        // Only in selectable mode and for positions below the size does this switch the row from
        // delete mode to edit mode.
        if (selectable) {
            if (stays.size > position) {
                stays[position].wantedToDelete = false
                stays[position].wantedToEdit = true

                notifyItemChanged(position)
            }
        }
    }
    override fun getItemCount(): Int {
        return stays.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelStayViewHolder {
        // rowView only supplies the holder's context; the holder's item view is the root of the
        // separately inflated binding.
        val rowView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_hotel_staylist_details_list_item, parent, false)

        return HotelStayViewHolder(
            activity,
            rowView,
            inflateBinding(
                R.layout.adapter_hotel_staylist_details_list_item,
                parent
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: HotelStayViewHolder, position: Int) {
        // Listeners are set again on each bind and look up the stay through holder.adapterPosition
        // when clicked, so they follow the row after inserts or removals. Exceptions, including a
        // lookup at an invalid position, are logged rather than thrown.
        holder.bind(stays[position], selectable)

        holder.binding.mainLayout.setOnClickListener { view ->
            try {
                listener?.onHotelClick(stays[holder.adapterPosition], type, recyclerView)
            } catch (ex: Exception) {
                logException(ex)
            }
        }

        holder.binding.itemOne.setOnClickListener { view ->
            try {
                listener?.onHotelRemove(stays[holder.adapterPosition], type)
            } catch (ex: Exception) {
                logException(ex)
            }
        }

        // menuButton and itemTwo both put the row in delete mode and rebind it.
        holder.binding.menuButton.setOnClickListener { view ->
            try {
                stays[holder.adapterPosition].wantedToDelete = true
                stays[holder.adapterPosition].wantedToEdit = false

                notifyItemChanged(
                    holder.adapterPosition
                )
            } catch (ex: Exception) {
                logException(ex)
            }
        }

        holder.binding.itemTwo.setOnClickListener { view ->
            try {
                stays[holder.adapterPosition].wantedToDelete = true
                stays[holder.adapterPosition].wantedToEdit = false

                notifyItemChanged(
                    holder.adapterPosition
                )
            } catch (ex: Exception) {
                logException(ex)
            }
        }

        holder.binding.bannerImage.setOnSafeClick(1000) { _ ->
            try {
                listener?.onHotelLove(stays[holder.adapterPosition], type)
            } catch (ex: Exception) {
                logException(ex)
            }
        }

        holder.binding.avatarImage.setOnClickListener { view ->
            try {
                listener?.onWishListAction(stays[holder.adapterPosition], type)
            } catch (ex: Exception) {
                logException(ex)
            }
        }
    }

    /**
     * Updates hotel based on property id
     */
    fun postItemUpdate(stay: HotelListHotels) {
        // Runs on the UI thread, so it can be called from any thread. It matches only on
        // propertyId, so every stay with that property in any hotel list is replaced, and the stay
        // is passed as the change payload.
        activity.runOnUiThread {
            stays.forEachIndexed { index, hotelListHotels ->
                if (stay.propertyId == hotelListHotels.propertyId) {
                    stays[index] = stay

                    notifyItemChanged(index, stay)
                }
            }
        }
    }

    fun setItems(items: MutableList<HotelListHotels>) {
        // Clearing empties the old list object, including for anyone else holding it. After this
        // the caller's list object is stays itself, so later edits on either side are shared.
        this.stays.clear()

        notifyDataSetChanged()

        this.stays = items

        notifyDataSetChanged()
    }

}
