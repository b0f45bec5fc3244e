/*
 * Compares two snapshots of HotelViewModelData lists for DiffUtil, which reads both sizes and then
 * calls the per-position checks to compute the changes for a RecyclerView adapter.
 */
package hotel

import app.hotel.HotelViewModelData

import androidx.recyclerview.widget.DiffUtil

class HotelItemDiffCallback(var oldItems: List<HotelViewModelData>, var newItems: List<HotelViewModelData>) : DiffUtil.Callback() {
        /**
         * Identity and content both use equals, so a changed field makes an item count as removed
         * and inserted rather than changed.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }
        /**
         * Both checks share the same equals test, so the first branch is not taken and null is
         * returned for every pair.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return if (areItemsTheSame(oldItemPosition, newItemPosition) && !areContentsTheSame(oldItemPosition, newItemPosition)) {
                super.getChangePayload(oldItemPosition, newItemPosition)
            } else {
                null
            }
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

    }
