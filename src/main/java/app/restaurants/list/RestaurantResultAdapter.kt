/*
 * Drives a RecyclerView of restaurant results that mixes three row kinds, chosen per item by its
 * viewType: restaurant cards, a no-matches header and a more-matches row. submitList stores a new
 * subtitle, diffs the held list against the new items, replaces it and dispatches the changes.
 * onBindViewHolder then binds cards with the shared listener and the header with the stored
 * subtitle. setFavoriteById and setSelectedById change flags on the held models directly and
 * request a rebind of the matched row.
 */
package app.restaurants.list

import com.telsavel.android.gm21.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.CardGridBinding
import app.restaurant.RestaurantModel
import app.util.ViewTypeConstants
import app.util.inflateBinding
import app.util.logException
import app.util.replaceAll

/**
 * [RecyclerView.Adapter] that can display a [RestaurantModel].
 */
class RestaurantResultAdapter(
    val restaurants: MutableList<RestaurantModel> = mutableListOf(),
    val listener: ItemPresenter,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Read at bind time by header rows; submitList sets it before dispatching updates, so headers
     * rebound by that dispatch see the new value.
     */
    var subtitle: String? = null

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return restaurants[position].viewType
    }

    override fun getItemCount(): Int = restaurants.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any viewType other than the two special values, including the restaurant card value,
        // falls through to a card view holder.
        val viewHolder: ViewHolder = if (viewType == ViewTypeConstants.MORE_MATCHES_NEARBY_VIEW_TYPE.value) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.more_matches_layout, parent, false)
            MoreMatchesViewHolder(view)
        } else if (viewType == ViewTypeConstants.HEADER_MO_MATCHES_FOUND.value) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.header_no_matches_found, parent, false)
            HeaderViewHolder(view)
        } else {
            val binding = parent.inflateBinding<CardGridBinding>(R.layout.card_grid)
            RestaurantViewHolder(binding)
        }
        return viewHolder
    }

    fun submitList(newItems: List<RestaurantModel>, subtitle: String?) {
        this.subtitle = subtitle
        // calculateDiff runs synchronously here, before restaurants is replaced, so it compares
        // the old contents with newItems; false turns off move detection.
        val diffCallback = RestaurantDiffCallback(restaurants, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback, false)
        restaurants.replaceAll(newItems)
        // Dispatching after the replacement lets getItemCount and binding read the new list when
        // RecyclerView reacts to the notifications.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bindingAdapterPosition = position
        // A row binds only when the item's viewType and the holder class agree, so more-matches
        // rows and mismatched pairs are left unbound.
        if (restaurants[bindingAdapterPosition].viewType == ViewTypeConstants.RESTAURANT_RESULT_VIEW_TYPE.value && holder is RestaurantViewHolder) {
            holder.bind(bindingAdapterPosition, restaurants[bindingAdapterPosition], listener)
        } else if (restaurants[bindingAdapterPosition].viewType == ViewTypeConstants.HEADER_MO_MATCHES_FOUND.value && holder is HeaderViewHolder) {
            holder.showMessage(listener, subtitle)
        }
    }

    /**
     * Every item whose identifier matches gets the flag, but only the last matching index is
     * notified.
     */
    fun setFavoriteById(id: String, favorite: Boolean) {
        try {
            // Update the item with the specified ID and remember its index
            var indexToUpdate = -1
            restaurants.forEachIndexed { index, item ->
                if (item.getIdentifierValue() == id) {
                    item.isBookmarked = favorite
                    indexToUpdate = index
                }
            }

            // If the item is found, notify the adapter
            if (indexToUpdate > -1) {
                notifyItemChanged(indexToUpdate)
                notifyItemChanged(indexToUpdate)
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Same scan as setFavoriteById, but sets isLoved instead of isBookmarked; an unknown id leaves
     * the index at -1 and nothing is notified.
     */
    fun setSelectedById(id: String, selected: Boolean) {
        try {
            // Update the item with the specified ID and remember its index
            var indexToUpdate = -1
            restaurants.forEachIndexed { index, item ->
                if (item.getIdentifierValue() == id) {
                    item.isLoved = selected
                    indexToUpdate = index
                }
            }

            // If the item is found, notify the adapter
            if (indexToUpdate > -1) {
                notifyItemChanged(indexToUpdate)
                notifyItemChanged(indexToUpdate)
            }
        } catch (e: Exception) {
            logException(e)
        }
    }
}
