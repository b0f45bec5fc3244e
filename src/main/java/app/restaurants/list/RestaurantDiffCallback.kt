/*
 * Compares the old and new restaurant lists for DiffUtil, using model equality both to match items
 * and to judge whether their contents changed.
 */
package app.restaurants.list

import androidx.recyclerview.widget.DiffUtil
import app.restaurant.RestaurantModel

class RestaurantDiffCallback(
    var oldItems: List<RestaurantModel>,
    var newItems: List<RestaurantModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    /**
     * Both checks use the same equals test, so a changed item is reported as removed and
     * reinserted, never as changed in place.
     */
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return oldItems[oldPosition] == newItems[newPosition]
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return oldItems[oldPosition] == newItems[newPosition]
    }
}
