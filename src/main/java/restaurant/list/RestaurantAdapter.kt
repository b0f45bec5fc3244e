/*
 * Shows a mutable list of RestaurantListModel as FilterItemViewHolder rows, passing the same
 * directory to every bind and reporting taps on a row's parent layout to the listener.
 * replaceItems clears and refills the very list object given to the constructor, then redraws
 * every row, while copyItems returns a separate ArrayList snapshot.
 */
package restaurant.list

import com.telsavel.android.gm21.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.restaurants.lists.RestaurantListModel

class RestaurantAdapter(private val lists: MutableList<RestaurantListModel>, val listener: OnItemClickListener, private val directory: String?) :
    RecyclerView.Adapter<FilterItemViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: RestaurantListModel)
    }

    override fun getItemCount() = lists.size

    fun copyItems(): ArrayList<RestaurantListModel> = ArrayList(lists)

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        // Reads the item at the position argument.
        holder.bind(lists[position], directory)

        holder.lytParentItem.setOnClickListener {
            // The position is looked up when the tap happens, not at bind time; if that index is
            // no longer in the list, indexing throws and the tap is ignored.
            val item = try {
                lists[holder.adapterPosition]
            } catch (_: Exception) {
                return@setOnClickListener
            }
            listener.onItemClick(item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_filter_list_item, parent, false)
        return FilterItemViewHolder(view)
    }

    fun replaceItems(newStayList: List<RestaurantListModel>) {
        this.lists.clear()
        this.lists.addAll(newStayList)
        notifyDataSetChanged()
    }

}
