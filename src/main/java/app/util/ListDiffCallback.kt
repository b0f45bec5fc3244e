/*
 * Computes a DiffUtil diff between two lists, comparing items only by equals.
 */
package app.util

import androidx.recyclerview.widget.DiffUtil

class ListDiffCallback<T>(
    var oldItems: List<T>,
    var newItems: List<T>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Identity and contents both use equals, so an item whose fields changed counts as a removal
     * plus an insertion, not a change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
