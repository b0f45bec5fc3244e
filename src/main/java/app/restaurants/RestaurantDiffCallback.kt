/*
 * Tells DiffUtil how an old and a new restaurant list line up, answering through index lookups
 * into the two lists it was given.
 */
package app.restaurants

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
     * Identity uses plain equality, so a restaurant whose fields differ counts as a removal plus
     * an insertion. areContentsTheSame is asked only about pairs already equal, so it returns
     * true.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
