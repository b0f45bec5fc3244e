package restaurant.list

import androidx.recyclerview.widget.DiffUtil
import app.restaurants.lists.RestaurantListItem

/**
 * Identity and content both use equals. An item whose content changed is therefore reported as
 * removed and inserted, not as changed.
 */
class ItemDiffCallback
    /**
     * Constructor taking in the old list and new list
     */(
        /**
         * @return The old list
         */
        var oldItems: List<RestaurantListItem>,
        /**
         * @return The new list
         */
        var newItems: List<RestaurantListItem>
) : DiffUtil.Callback() {

    // Returns true if the old and new objects are equal
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    // Returns true if the two objects at the specified positions
    // are the same in terms of what they will show to the user.
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldModel = oldItems[oldItemPosition]
        val newModel = newItems[newItemPosition]
        return oldModel == newModel
    }

    // Return how many elements on the new list
    override fun getNewListSize(): Int = newItems.size

    // Return how many elements on the old list
    override fun getOldListSize(): Int = oldItems.size

}
