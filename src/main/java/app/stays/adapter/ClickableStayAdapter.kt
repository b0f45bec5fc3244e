/*
 * Shows UserMappingItem rows in a ListAdapter, inflating item_clickable_stay for each row.
 * ItemDiffCallback compares old and new lists. A tapped row hands its bound item to onItemClicked.
 */
package app.stays.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.telsavel.android.gm21.R
import app.usermapping.UserMappingItem
import app.util.inflateBinding
import androidx.recyclerview.widget.ListAdapter

class ClickableStayAdapter(private val onItemClicked: (UserMappingItem) -> Unit) :
    ListAdapter<UserMappingItem, LoveStayViewHolder>(ItemDiffCallback) {

    /**
     * a is true only when the two items are equal as whole values. b is true when their key values
     * match. So two items with the same key but another differing field pass b and fail a.
     */
    object ItemDiffCallback : DiffUtil.ItemCallback<UserMappingItem>() {
        override fun a(oldItem: UserMappingItem, newItem: UserMappingItem): Boolean = oldItem == newItem
        override fun b(oldItem: UserMappingItem, newItem: UserMappingItem): Boolean = oldItem.key == newItem.key
    }

    override fun onBindViewHolder(holder: LoveStayViewHolder, position: Int) {
        val item = n(position)
        // When item is null, let skips bind entirely, so the holder keeps whatever it last showed.
        item?.let { holder.bind(it) { _ -> onItemClicked(it) } }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoveStayViewHolder {
        return LoveStayViewHolder(inflateBinding(R.layout.item_clickable_stay, parent))
    }
}
