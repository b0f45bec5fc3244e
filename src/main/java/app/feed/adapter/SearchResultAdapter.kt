/*
 * Binds each EditorialItem to a HorizontalListViewHolder that hosts a nested horizontal list,
 * passing the card size, the shared positionList and the click callback. After binding, it
 * restores the nested list's scroll position from positionList, keyed by adapter position. Any
 * exception raised while binding or scrolling is logged, not rethrown.
 */
package app.feed.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.databinding.ItemDetailBinding
import app.editorial.model.EditorialContent
import app.editorial.model.EditorialItem
import app.feed.HorizontalListViewHolder
import app.util.Tuple2
import app.util.inflateBinding
import app.util.logException

class SearchResultAdapter(
    private val cardWidth: Int,
    private val cardHeight: Int,
    private val items: List<EditorialItem>,
    private val positionList: SparseArray<Tuple2<Int, Int>>,
    private val onItemClicked: ((EditorialItem, EditorialContent?) -> Unit)
) : RecyclerView.Adapter<HorizontalListViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HorizontalListViewHolder, position: Int) {
        try {
            holder.bind(position, cardWidth, cardHeight, items[position], positionList, onItemClicked)
            // When positionList is empty, the lookup is skipped and the nested list keeps whatever
            // position bind left it at.
            if (positionList.size() > 0) {
                // Restore the saved scroll position of the nested list, if any
                val tuple = positionList[position]
                val first = tuple?.first
                val second = tuple?.second
                // Scrolls only when an entry exists with a non-negative first index. For example,
                // entry (3, -40) puts item 3 at offset -40, while a missing entry or first = -1
                // leaves the list as bound.
                if (first != null && first >= 0 && second != null) {
                    (holder.binding.recyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(first, second)
                }
            }
        } catch (e: Exception) {
            // This also catches a ClassCastException if the nested layout manager is not a
            // LinearLayoutManager, so such a row stays bound but unscrolled.
            logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HorizontalListViewHolder(inflateBinding(R.layout.item_editorial, parent) as ItemDetailBinding)

}
