/*
 * Shows a checkbox per stay and keeps the chosen idValue entries in selectedItems, a list the
 * caller passes in and can read directly. Binding sets each checkbox from selectedItems, and
 * checkbox changes write back to it. selectStay, clearSelection and getUnselectedIds read or
 * change it from outside.
 */
package app.stays.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding2
import app.hotellist.HotelStayListResponse
import text.TextUtils

class SelectableStayAdapter(private val items: List<HotelStayListResponse>,
                            val selectedItems: MutableList<Long>) : RecyclerView.Adapter<SelectableStayAdapter.SelectableStayViewHolder>() {

    override fun getItemCount(): Int = items.size

    fun clearSelection() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    fun getSelectedCount(): Int = selectedItems.size

    /**
     * Returns the ids of items not found in selectedItems, in items order. For item ids 1, 2, 3
     * with selection [2], it returns [1, 3].
     */
    fun getUnselectedIds(): ArrayList<Long> {
        val unselectedIds = arrayListOf<Long>()
        items.forEach {
            var selected = false
            selectedItems.forEach { id ->
                if (it.idValue == id) selected = true
            }
            if (!selected) unselectedIds.add(it.idValue)
        }
        return unselectedIds
    }

    override fun onBindViewHolder(holder: SelectableStayViewHolder, position: Int) {
        val pos = holder.adapterPosition
        val binding = holder.binding
        binding.titleView.visibility= View.GONE
        binding.checkBox.visibility= View.VISIBLE
        binding.subtitleView.text = TextUtils.clean(items[pos].name)
        // The listener is cleared first so that setting isChecked on a recycled view does not fire
        // the previous row's listener and change selectedItems.
        binding.checkBox.setOnCheckedChangeListener(null)
        // An empty selection unchecks every box. Otherwise a box is checked exactly when its
        // item's id is in selectedItems.
        binding.checkBox.isChecked = when (selectedItems.isNotEmpty()) {
            true -> selectedItems.contains(items[pos].idValue)
            false -> false
        }
        // Uses pos captured at bind time. It adds or removes only when needed, so selectedItems
        // gets no duplicate ids from here.
        binding.checkBox.setOnCheckedChangeListener { checkBox, b ->
            if (b) {
                if (!selectedItems.contains(items[pos].idValue)) selectedItems.add(items[pos].idValue)
            } else {
                if (selectedItems.contains(items[pos].idValue)) selectedItems.remove(items[pos].idValue)
            }
        }
        // Tapping the subtitle flips the checkbox, which fires the listener above.
        binding.subtitleView.setOnClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableStayViewHolder {
        val binding = CheckableItemBinding2.inflateWithAttach(LayoutInflater.from(parent.context), parent, false)
        return SelectableStayViewHolder(binding)
    }

    /**
     * Marks every item with this id, adding the id once, and redraws each match. An id not in
     * items changes nothing.
     */
    fun selectStay(id: Long) {
        items.forEachIndexed { index, hotelStayListResponse ->
            if (hotelStayListResponse.idValue == id) {
                if (!selectedItems.contains(items[index].idValue)) selectedItems.add(items[index].idValue)
                this.notifyItemChanged(index)
            }
        }
    }

    inner class SelectableStayViewHolder(val binding: CheckableItemBinding2) : RecyclerView.ViewHolder(binding.root)
}
