/*
 * Backs a RecyclerView list of guest profiles. Each row's view is inflated from one layout, then
 * bound with the same selected guest and edit callback, and a tap on the row reports the profile
 * at that row. updateItems diffs the held list against the new one, dispatches the changes and
 * then replaces the contents.
 */
package app.ui.guest

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.profile.model.GuestProfiles as GuestProfile
import app.util.ListDiffCallback
import app.util.inflateBinding
import app.util.replaceAll

class GuestProfileAdapter(
    private val items: MutableList<GuestProfile> = mutableListOf(),
    private val selectedGuest: GuestProfile?,
    private val onEditClicked: (GuestProfile) -> Unit,
    private val onGuestItemClicked: (GuestProfile) -> Unit
) : RecyclerView.Adapter<GuestProfileViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GuestProfileViewHolder, position: Int) {
        holder.bind(items[position], selectedGuest, onEditClicked)
        // The listener looks up items using the holder's current adapter position at click time.
        holder.itemView.setOnClickListener {
            // The position is read at tap time because rows may have moved since binding.
            // NO_POSITION, or an index beyond the current list, drops the tap.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION && currentPosition < items.size) {
                onGuestItemClicked(items[currentPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestProfileViewHolder {
        return GuestProfileViewHolder(
            inflateBinding(R.layout.item_selected_guest, parent)
        )
    }

    fun updateItems(newItems: List<GuestProfile>) {
        // The callback compares the current items with newItems before the new items replace them.
        val diffCallback = ListDiffCallback(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this) // Notifies the adapter of the changes
        items.replaceAll(newItems) // Replace the list
    }
}
