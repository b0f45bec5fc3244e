/*
 * Feeds a RecyclerView from a mutable ArrayList of restaurant list items that it owns and edits in
 * place. Each bound row wires its views to callbacks on an optional listener, passing either the
 * item or its details together with the list type string. The edit and delete views instead flip
 * the item's flags and redraw that row. Callers change the contents through single add/remove,
 * full replacement (updateStays), diffed replacement (updateList) or per-item updates, and all of
 * these except removeItemSilently issue a notify call. stayMode decides which flags incoming items
 * get, and type decides how updateItem refreshes rows.
 */
package restaurant.list

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.restaurants.lists.RestaurantListItem
import app.util.ListType
import app.util.logException
import app.util.replaceAll
import app.util.setOnSafeClick
import restaurant.list.RestaurantPagerAdapter.Listener as RestaurantListener

/**
 * The adapter reads and mutates the passed restaurants list directly, so the caller's list and the
 * adapter's contents are the same object.
 */
class RestaurantListDetailsListAdapter(val activity: Activity,
                                       private var restaurants: ArrayList<RestaurantListItem>,
                                       val type: String,
                                       val listener: RestaurantListener?,
                                       private var stayMode: Boolean) : RecyclerView.Adapter<RestaurantItemViewHolder>() {

    /**
     * Stays null until onAttachedToRecyclerView runs, and is handed to onItemOpened and
     * onListOpened as is.
     */
    var recyclerView: RecyclerView? = null

    /**
     * The click handlers read holder.adapterPosition when the click happens, not the bind-time
     * position, so they follow the row after inserts or removals without a rebind. If the holder
     * has no position, the index lookup throws, and the catch only logs it.
     */
    override fun onBindViewHolder(holder: RestaurantItemViewHolder, position: Int) {
        val model = restaurants[position]
        holder.bind(model, stayMode)

        holder.mainLayout.setOnClickListener {
            try {
                listener?.let {
                    it.onItemOpened(restaurants[holder.adapterPosition], type, recyclerView)
                }
            } catch (e: Exception) {
                logException(e)
            }
        }
        holder.cntrTableExcluded.setOnClickListener {
            try {
                listener?.let {
                    it.onRestaurantRemoved(restaurants[holder.adapterPosition], type)
                }
            } catch (e: Exception) {
                logException(e)
            }
        }

        // Both editLayout and cntrDeleted mark the item for deletion and clear its edit flag.
        // notifyItemChanged then rebinds the row, so bind sees the new flags.
        holder.editLayout.setOnClickListener {
            try {
                restaurants[holder.adapterPosition].wantedToDelete = true
                restaurants[holder.adapterPosition].wantedToEdit = false
                notifyItemChanged(holder.adapterPosition)

            } catch (e: Exception) {
                logException(e)
            }
        }
        holder.cntrDeleted.setOnClickListener {
            try {
                restaurants[holder.adapterPosition].wantedToDelete = true
                restaurants[holder.adapterPosition].wantedToEdit = false
                notifyItemChanged(holder.adapterPosition)
            } catch (e: Exception) {
                logException(e)
            }
        }

        holder.imgViewBookmark.setOnSafeClick(1000) {
            try {
                listener?.let {
                    it.onRestaurantMoved(restaurants[holder.adapterPosition], type)
                }
            } catch (e: Exception) {
                logException(e)
            }
        }
        holder.imgViewMState.setOnClickListener {
            try {
                listener?.let {
                    it.onRestaurantInserted(restaurants[holder.adapterPosition], type)
                }
            } catch (e: Exception) {
                logException(e)
            }
        }
        holder.imgViewWebSite.setOnClickListener {
            try {
                listener?.let {
                    // This handler and the three below it pass the item's details rather than the
                    // item itself.
                    it.onListRenamed(restaurants[holder.adapterPosition].details, type)
                }
            } catch (e: Exception) {
                logException(e)
            }
        }
        holder.statusIcon.setOnClickListener {
            try {
                listener?.let {
                    it.onItemDeleted(restaurants[holder.adapterPosition].details, type)
                }
            } catch (e: Exception) {
                logException(e)
            }
        }
        holder.imgViewGoogleMap.setOnClickListener {
            try {
                listener?.let {
                    it.onListShared(restaurants[holder.adapterPosition].details, type)
                }
            } catch (e: Exception) {
                logException(e)
            }

        }
        holder.mapLayout.setOnClickListener {
            try {
                val item = restaurants[holder.adapterPosition].details
                listener?.onListOpened(item, type, recyclerView)
            } catch (e: Exception) {
                logException(e)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        var elementLayout = LayoutInflater.from(parent.context).inflate(R.layout.item_restaurant, parent, false)
        return RestaurantItemViewHolder(activity, elementLayout)
    }

    fun removeItem(position: Int) {
        restaurants.removeAt(position)
        notifyItemRemoved(position)
        // itemCount is read after the removal, so it is the new size.
        notifyItemRangeChanged(position, itemCount)
    }

    /**
     * Removes the item without notifying, so the caller must issue the matching notify call. An
     * out-of-range position is logged instead of thrown.
     */
    fun removeItemSilently(position: Int) {
        try {
            restaurants.removeAt(position)
        } catch (e: Exception) {
            logException(e)
        }
    }

    fun addItem(model: RestaurantListItem, position: Int) {
        // A negative position is ignored without notice.
        if (position > -1) {
            restaurants.add(position, model)
            notifyItemInserted(position)
        }
    }

    /**
     * The list is cleared before the new items are added, and notifyDataSetChanged rebinds every
     * row. The flags are set on the incoming objects themselves: in stayMode each item gets
     * wantedToEdit = true and keeps its wantedToDelete, otherwise both flags are cleared.
     */
    fun updateStays(newStayList: List<RestaurantListItem>) {
        restaurants.clear()
        if (stayMode) {
            newStayList.forEach { it.wantedToEdit = true }
        } else {
            newStayList.forEach {
                it.wantedToEdit = false
                it.wantedToDelete = false
            }
        }
        restaurants.addAll(newStayList)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, so changes made through it trigger no notifications.
     */
    fun getRestaurants(): ArrayList<RestaurantListItem> {
        return restaurants
    }

    fun updateList(newList: List<RestaurantListItem>) {
        val itemDiffCallback = ItemDiffCallback(restaurants, newList)
        // detectMoves is false, so a reordering is reported as removals and insertions rather than
        // moves.
        val diffResult = DiffUtil.calculateDiff(itemDiffCallback, false)
        diffResult.dispatchUpdatesTo(this)
        restaurants.replaceAll(newList)
    }

    fun updateStayAt(position: Int) {
        // The call does nothing outside stayMode or when position is not below the current size.
        if (stayMode && restaurants.size > position) {
            restaurants[position].wantedToDelete = false
            restaurants[position].wantedToEdit = true
            notifyItemChanged(position)
        }
    }

    fun updateItem(item: RestaurantListItem) {

        // A row matches only when both restaurantId and id are equal, and every matching row is
        // replaced. Only the recent list type notifies each row here.
        restaurants.forEachIndexed { index, restaurantListItem ->
            if (item.restaurantId == restaurantListItem.restaurantId &&
                    item.id == restaurantListItem.id) {
                restaurants[index] = item
                if (type == ListType.TYPE_RECENT.value) {
                    notifyItemChanged(index)
                }
            }
        }
        if (type == ListType.TYPE_A_TO_Z.value) {
            // sortedWith returns a new list, which updateList diffs against the current order. For
            // example, "beta" and "Alpha" end up as Alpha, beta. An item with null details or a
            // null name compares as the empty string, so it sorts first.
            updateList(restaurants.sortedWith(ByNameComparator(String.CASE_INSENSITIVE_ORDER)))
        }
    }

    override fun getItemCount(): Int {
        return restaurants.size
    }

    class ByNameComparator(private val comparator: Comparator<String>) : Comparator<RestaurantListItem> {
        override fun compare(left: RestaurantListItem, right: RestaurantListItem): Int {
            val first = left.details?.name ?: ""
            val second = right.details?.name ?: ""
            return comparator.compare(first, second)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    // Index of the last item with the same id, or -1 if there is none.
    fun indexOfItem(restaurantListItem: RestaurantListItem): Int {
        return restaurants.indexOfLast {
            return@indexOfLast it.id == restaurantListItem.id
        }
    }

    fun getRestaurant(i: Int): RestaurantListItem? {
        // Returns null for any index at or past the current size.
        return if (restaurants.size > i) restaurants[i] else null
    }
}
