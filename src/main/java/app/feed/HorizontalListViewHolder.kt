/*
 * Binds one feed row that holds a horizontally scrolling list of the row's contents. It shows a
 * divider above every row except the first and sets up the nested RecyclerView's clipping, layout
 * manager and spacing. It then installs a scroll listener that, whenever scrolling stops, writes
 * the first visible index and its pixel offset into a SparseArray that the caller owns, keyed by
 * the row position. Sizes computed from the item style then feed a new adapter, whose clicks
 * report the row's item and the clicked content.
 */
package app.feed

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.databinding.ItemDetailBinding
import app.editorial.model.EditorialContent
import app.editorial.model.EditorialItem
import app.editorial.model.computeStyleSizes
import app.feed.adapter.SearchStyleAdapter
import logging.Logger
import app.util.SpacingItemDecoration
import app.util.Tuple2
import app.util.logException

class HorizontalListViewHolder(val binding: ItemDetailBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    /**
     * The listener from the previous bind, kept so a rebind can remove it. Without that, listeners
     * would pile up, and old ones would keep writing under their old row position.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    fun bind(rowPosition: Int, availableWidth: Int, availableHeight: Int, editorialItem: EditorialItem?, positionList: SparseArray<Tuple2<Int, Int>>, onItemClicked: (EditorialItem, EditorialContent?) -> Unit) {
        val itemStyle = editorialItem?.itemStyleValue
        // With a null item or a null style nothing is bound, and the views keep whatever the last
        // bind left.
        if (editorialItem != null && itemStyle != null) {
            if (rowPosition == 0) {
                binding.divider.setVisibility(View.GONE)
            } else {
                binding.divider.setVisibility(View.VISIBLE)
            }
            binding.setItem(editorialItem)
            val recyclerView = binding.recyclerView
            // The xsmall dimension is truncated to whole pixels and used as the spacing between
            // items.
            val dimension = recyclerView.getResources().getDimension(R.dimen.xsmall).toInt()

            // Turning clipping off lets the list draw into its padding and past its bounds, so
            // edge items are not cut off.
            recyclerView.setClipToPadding(false)
            recyclerView.setClipChildren(false)
            recyclerView.setClipBounds(null)
            recyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS)

            // A new layout manager is set on each bind, so the list starts from its first item
            // again.
            val linearLayoutManager = LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false)
            recyclerView.setLayoutManager(linearLayoutManager)
            // Decorations stay on the RecyclerView across binds, and adding one on every bind
            // would stack the spacing.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(SpacingItemDecoration(dimension))
            }
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }
            val listener = object : RecyclerView.OnScrollListener() {
                // Remembers the first visible item and its offset for this row once scrolling stops
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // A state of 0 is idle, so the position is saved once per stop and not on
                    // every scroll step.
                    if (newState == 0) {
                        try {
                            val layoutManager = recyclerView.getLayoutManager()
                            if (layoutManager is LinearLayoutManager) {
                                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                                var left = 0
                                try {
                                    // The first attached child is taken as the first visible item.
                                    // Any failure here keeps an offset of 0.
                                    val childAt = recyclerView.getChildAt(0)
                                    if (childAt != null) {
                                        // For example, a child left of 10 with a left padding of
                                        // 16 gives -6. That means the item is 6px scrolled past
                                        // the padding edge.
                                        left = childAt.left - recyclerView.getPaddingLeft()
                                    }
                                } catch (ignored: Exception) {
                                }
                                // This replaces any earlier entry for this row, so only the latest
                                // stop position is kept.
                                positionList.put(rowPosition, Tuple2(firstVisiblePosition, left))
                            }
                        } catch (e: Exception) {
                            logException(e)
                        }
                    }
                }
            }
            scrollListener = listener
            recyclerView.addOnScrollListener(listener)
            // Of the four sizes returned, t1 is only logged here, and the adapter receives t3, t4
            // and t2 in that order.
            val styleSizes = itemStyle.computeStyleSizes(availableWidth, availableHeight)
            val itemPadding = styleSizes.t1
            // The click lambda captures this bind's item, so a click reports the row as it was
            // when bound.
            val searchStyleAdapter = SearchStyleAdapter(itemStyle, styleSizes.t3, styleSizes.t4, styleSizes.t2, editorialItem, { editorialContent: EditorialContent? ->
                Logger.debug("itemPadding $itemPadding")
                onItemClicked.invoke(editorialItem, editorialContent)
            })
            recyclerView.setAdapter(searchStyleAdapter)
            recyclerView.setNestedScrollingEnabled(false)
            // The list's size may change with its content, because the adapter is replaced on
            // every bind.
            recyclerView.setHasFixedSize(false)
        }
    }
}
