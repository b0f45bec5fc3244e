/*
 * Draws a copy of a list item as a header pinned over the top of a RecyclerView and keeps that
 * copy in step with the adapter. On each draw pass, onDrawOver reads the visible holders that
 * implement ValueProvider and uses a stack of their values to choose the pinned item. It then
 * builds and caches a separately bound, measured and laid-out holder for that item and draws it,
 * shifted up when the next item reaches it. Whenever the draw pass sees a new adapter, it
 * registers a scroll listener whose last dy feeds that choice, a touch interceptor that swallows
 * taps on the header area, and an adapter observer that shifts stored positions and rebinds cached
 * headers. All caches are keyed by each holder's value, so rows with equal values share one
 * header.
 */
package app.sticky

import android.content.res.Resources
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.recyclerview.widget.RecyclerView.SimpleOnItemTouchListener
import androidx.recyclerview.widget.RecyclerView.State
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.util.ValueProvider
import java.util.Stack

class StickyHeaderDecoration : ItemDecoration() {

    private var recyclerView: RecyclerView? = null
    @JvmField var adapter: Adapter<*>? = null
    /**
     * Value of the pinned item, meaning the top of stickyStack after the last draw, or null when
     * nothing is pinned; both drawing and touch interception read it.
     */
    private var stickyItem: Any? = null

    /**
     * Last vertical delta from onScrolled, positive while scrolling toward the end of the list.
     */
    private var scrollOffset: Int = 0

    /**
     * Holders created only for drawing headers; they are never attached to the RecyclerView and
     * are refreshed only through rebindHeader.
     */
    private val viewHolderCache: MutableMap<Any, ViewHolder> = mutableMapOf()
    /**
     * Top of each visible child in this draw pass, rebuilt on every draw and used to find the item
     * that pushes the header up.
     */
    private val viewTops: MutableMap<Any, Int> = mutableMapOf()
    /**
     * Last known adapter position per value, shifted by AdapterObserver so rebinding targets the
     * right row.
     */
    private val adapterPositions: MutableMap<Any, Int> = mutableMapOf()

    private val scrollListener: OnScrollListener = ScrollListener()
    private val touchListener: TouchInterceptor = TouchInterceptor()
    private var adapterObserver: AdapterObserver? = null
    private var lastViewType: Int = -1
    /**
     * Values that have scrolled past the top, with the most recent on top; peek gives the pinned
     * item.
     */
    private val stickyStack: Stack<Any> = Stack()

    /**
     * Forces the next draw to rebuild every header from current data; AdapterObserver.onChanged
     * relies on this.
     */
    fun clearCaches() {
        viewHolderCache.clear()
        viewTops.clear()
        adapterPositions.clear()
        stickyStack.clear()
    }

    /**
     * Casts the holder to ViewHolder, so a ValueProvider that is not a ViewHolder throws
     * ClassCastException here.
     */
    private fun cacheStickyHeader(it: View, viewHolder: ValueProvider, parent: RecyclerView) {
        val item = viewHolder.value
        val holder = (viewHolder as ViewHolder).also { lastViewType = it.itemViewType }
        @Suppress("LocalVariableName")
        val viewType = lastViewType
        val adapterPosition = holder.adapterPosition

        // A value gets a header only once, and later calls for it keep the existing holder until
        // clearCaches runs.
        if (viewHolderCache[item] == null) {
            @Suppress("UNCHECKED_CAST")
            val adapter = parent.adapter as Adapter<ViewHolder>
            val vh = adapter.onCreateViewHolder(parent, viewType)
            adapter.onBindViewHolder(vh, adapterPosition)
            // Width is exactly the parent's width and height is unbounded; getChildMeasureSpec
            // then removes the parent padding and applies the row's layout params, treating
            // missing params as 0.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.measuredWidth, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.measuredHeight, View.MeasureSpec.UNSPECIFIED)
            val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, it.layoutParams?.width ?: 0)
            val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, it.layoutParams?.height ?: 0)
            @Suppress("LocalVariableName")
            val vh_iv = vh.itemView
            vh_iv.measure(childWidth, childHeight)
            // Laid out at the origin, so drawing it onto the unshifted canvas places it at the top
            // of the list.
            vh_iv.layout(0, 0, vh_iv.measuredWidth, vh_iv.measuredHeight)
            viewHolderCache[item] = vh
        }
    }

    private fun getHeaderView(item: Any): View? {
        return viewHolderCache[item]?.itemView
    }

    override fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView, state: State) {
        if (this.recyclerView == null)
            this.recyclerView = recyclerView
        // On an adapter swap, the observer leaves the old adapter and both listeners are re-added,
        // which keeps them registered only once.
        if (adapter !== recyclerView.adapter) {
            adapterObserver?.let { o -> adapter?.unregisterAdapterDataObserver(o) }
            adapterObserver = null
            this.recyclerView?.removeOnScrollListener(scrollListener)
            this.recyclerView?.removeOnItemTouchListener(touchListener)
            adapter = recyclerView.adapter
            attachToRecyclerView()
        }
        viewTops.clear()
        // Children are walked from last to first, so when several are pushed in one pass, the
        // topmost ends up on top of the stack.
        val children = ((recyclerView.childCount-1)downTo 0).asSequence()
                .mapNotNull { recyclerView.getChildAt(it) }
                .map { it to recyclerView.getChildViewHolder(it) }

        children.forEach { (view, holder) ->
            if (holder !is ValueProvider) return@forEach
            val item = holder.value
            val top = view.top
            viewTops[item] = view.top
            val adapterPosition = holder.adapterPosition

            // With SHADOW_HEIGHT_PX of 5, a child at top 120 with dy 30 stays unpinned, while a
            // child at top 3, or at top 20 with dy 40 while the list can still scroll, is pushed.
            if (top >= SHADOW_HEIGHT_PX && (scrollOffset <= top || !recyclerView.canScrollVertically(1))) {
                // Only the current top is popped, so a value buried deeper stays until everything
                // above it has returned.
                if (stickyStack.isNotEmpty() && stickyStack.peek() == item && top >= 0)
                    stickyStack.pop()
            } else {
                if (stickyStack.isEmpty() || stickyStack.peek() != item)
                    stickyStack.push(item)
                // Holders without a position, such as those being removed, get no header built.
                if (adapterPosition != NO_POSITION) {
                    cacheStickyHeader(view, holder, recyclerView)
                }
            }
            stickyItem = if (stickyStack.isNotEmpty()) stickyStack.peek() else null

            if (adapterPosition != NO_POSITION)
                adapterPositions[item] = adapterPosition
        }
        stickyItem?.run {
            // Nothing is drawn until a header has been cached for the pinned value.
            val headerView = getHeaderView(this) ?: return 
            val headerHeight: Int = headerView.height
            var nextItemTop: MutableMap.MutableEntry<Any, Int>? = null
            // viewTops keeps insertion order, so the last match is the topmost child whose top
            // lies within the header's height.
            viewTops.entries.forEach {
                when (it.value) {
                    in 0..headerHeight -> nextItemTop = it
                }
            }
            nextItemTop?.let {
                // With a header of 100 and a next top of 40, the canvas moves up by 60 so the
                // header's bottom meets that row; a top of 0 gives no shift.
                val height = (headerHeight - it.value).toFloat()
                when {
                    height < headerHeight -> canvas.translate(0f, -height)
                }
            }
            headerView.draw(canvas)
        }
    }

    private fun attachToRecyclerView() {
        recyclerView?.apply {
            addOnItemTouchListener(touchListener)
            addOnScrollListener(scrollListener)
        }
        // The null check keeps one observer per adapter.
        if (adapter != null && adapterObserver == null) {
            adapterObserver = AdapterObserver()
            adapter?.registerAdapterDataObserver(adapterObserver!!)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun rebindHeader(viewHolder: ViewHolder, position: Int) {
        val rv = recyclerView ?: return
        val adapter = rv.adapter as? Adapter<ViewHolder> ?: return
        val holder = rv.findViewHolderForAdapterPosition(position) as? ValueProvider ?: return
        if (holder.value == (viewHolder as ValueProvider).value) {
            adapter.onBindViewHolder(viewHolder, position)
        }
    }

    /**
     * Rebinds every cached header that has a known position; values without a recorded position
     * are skipped.
     */
    fun refreshHeaders() {
        viewHolderCache.entries.forEach {
            val viewHeader = it.value ?: return@forEach
            val position = adapterPositions[it.key] ?: return@forEach
            // rebindHeader throws ClassCastException when a cached holder is not a ValueProvider
            try {
                rebindHeader(viewHeader, position)
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        }
    }

    private inner class TouchInterceptor : SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Down and other non-move events inside the header's height are claimed so rows
            // underneath never see them, while scroll gestures pass through.
            return e.action != MotionEvent.ACTION_MOVE &&
                    !(e.action == MotionEvent.ACTION_UP && rv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) &&
                    stickyItem?.let {
                        e.y <= (getHeaderView(it)?.height ?: 0)
                    } ?: false
        }
    }

    private inner class ScrollListener : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Holds only the latest delta, not a running total.
            scrollOffset = dy
        }
    }

    private inner class AdapterObserver : AdapterDataObserver() {
        override fun onChanged() {
            // Caches are cleared first, so the refresh that follows finds no headers and the next
            // draw rebuilds them.
            clearCaches()
            refreshHeaders()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            // The range is inclusive of its end, so it also covers the position just past the last
            // changed item.
            val dataChanged = positionStart..positionStart + itemCount
            viewHolderCache.entries.forEach {
                val viewHeader = it.value ?: return@forEach
                val position = adapterPositions[it.key] ?: return@forEach
                if (position in dataChanged)
                    rebindHeader(viewHeader, position)
            }
            refreshHeaders()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            viewHolderCache.entries.forEach {
                val position = adapterPositions[it.key] ?: return@forEach
                // Inserting 3 items at 5 moves a header stored at 7 to 10, while one stored at 4
                // stays put.
                if (positionStart <= position) {
                    adapterPositions[it.key] = position + itemCount
                }
            }
            refreshHeaders()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            viewHolderCache.entries.forEach {
                val position = adapterPositions[it.key]
                // Only a header stored exactly at fromPosition moves; others inside the moved
                // range keep their old positions.
                if (position == fromPosition) {
                    adapterPositions[it.key] = toPosition
                }
            }
            refreshHeaders()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            viewHolderCache.entries.forEach {
                val position = adapterPositions[it.key] ?: return@forEach
                // Removing 2 items at 5 moves a header stored at 9 to 7.
                if (positionStart <= position) {
                    adapterPositions[it.key] = position - itemCount
                }
            }
            refreshHeaders()
        }
    }

    companion object {
        @JvmField
        val SHADOW_HEIGHT_PX = dpToPx(2f)
        private fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

        @JvmStatic
        fun detach(c: StickyHeaderDecoration) {
            c.recyclerView?.apply {
                removeItemDecoration(c)
                removeOnScrollListener(c.scrollListener)
                removeOnItemTouchListener(c.touchListener)
                c.adapterObserver?.let { o -> adapter?.unregisterAdapterDataObserver(o) }
            }
        }
    }

}
