/*
 * Shows one checkable row per restaurant list and records the checked rows as list ids in
 * selectedItemsList, a list shared with the caller. Check changes made by the user and calls to
 * selectItem both add to it without duplicates. collectUnsavedPairs then reads it to find the
 * lists a restaurant sits in whose rows are unchecked.
 */
package restaurant.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding2
import app.restaurants.lists.RestaurantListModel
import text.TextUtils

class SaveIntoRestaurantAdapter(
    private val items: List<RestaurantListModel>,
    val selectedItemsList: MutableList<Long>
) : RecyclerView.Adapter<SaveIntoRestaurantAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }


    inner class ViewHolder(val binding: CheckableItemBinding2) : RecyclerView.ViewHolder(binding.root)

    /**
     * Returns (list id, entry id) pairs for every unchecked list that holds the restaurant.
     * Example: list 1 holds restaurant 7 as entry 40, list 2 holds it as entry 41, and only list 2
     * is checked, so the result is [(1, 40)].
     */
    fun collectUnsavedPairs(restaurantId: Long): ArrayList<Pair<Long, Long>> {
        val idsWithRestaurants = ArrayList<Pair<Long, Long>>()
        for (l in items) {
            var idMatchesSelection = false
            for (selectedId in selectedItemsList) {
                if (l.idValue == selectedId)
                    idMatchesSelection = true
            }
            if (!idMatchesSelection) {
                for (res in l.restaurantList) {
                    if (restaurantId == res.restaurantId.toLong())
                        idsWithRestaurants.add((l.idValue) to (res.id))
                }
            }
        }
        return idsWithRestaurants
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listeners below capture this position, so they act on the item the row showed when
        // it was bound.
        val pos = holder.adapterPosition

        holder.binding.checkBox.visibility = View.VISIBLE
        holder.binding.titleView.visibility = View.GONE
        holder.binding.subtitleView.text = TextUtils.clean(items[pos].name)
        // Detach the listener of a recycled row so setting the state does not change another item's selection
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked =
            selectedItemsList.isNotEmpty() && selectedItemsList.contains(items[pos].idValue)

        // Adds or removes the list id, keeping at most one copy of it in the selection.
        holder.binding.checkBox.setOnCheckedChangeListener { btn, isChecked ->
            if (isChecked) {
                if (!selectedItemsList.contains(items[pos].idValue)) selectedItemsList.add(items[pos].idValue)
            } else {
                if (selectedItemsList.contains(items[pos].idValue)) selectedItemsList.remove(items[pos].idValue)
            }
        }
        // Tapping the text flips the box, which runs the listener above and so updates the
        // selection too.
        holder.binding.subtitleView.setOnClickListener {
            holder.binding.checkBox.isChecked = !holder.binding.checkBox.isChecked
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CheckableItemBinding2.inflateWithAttach(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Marks every row whose list id matches as selected and rebinds it so its box shows checked.
     */
    fun selectItem(listId: Long) {
        items.forEachIndexed { p, rest ->
            if (rest.idValue == listId) {
                if (!selectedItemsList.contains(items[p].idValue)) selectedItemsList.add(items[p].idValue)
                notifyItemChanged(p)
            }
        }
    }

}
