/*
 * Drives swipe and drag gestures for a RecyclerView through ItemTouchHelper. Selection, drawing
 * and reset act only on the inner foreground layout of hotel stay and restaurant item rows, so
 * that inner layout moves while the rest of the row stays in place. Any other view holder type
 * gets no selection, drawing or reset handling from this class. A finished swipe is passed to the
 * listener with the direction and the adapter position, and whether a drag is accepted depends on
 * dropOverEnabled.
 */
package app.util

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import restaurant.list.RestaurantItemViewHolder
import ui.hotels.stays.HotelStayViewHolder

class ForegroundSwipeCallback(
    dragDirs: Int,
    swipeDirs: Int,
    val listener: ItemTouchCallback,
    private val dropOverEnabled: Boolean = true
) :
    SimpleCallback(dragDirs, swipeDirs) {
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder
    ): Boolean {
        // The target is ignored: every move is accepted when dropOverEnabled is true and refused
        // otherwise.
        return dropOverEnabled
    }

    /**
     * This does not call super. The view holder is null when the gesture ends, so only a selection
     * start reaches the default UI util.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null) {
            when (viewHolder) {
                is HotelStayViewHolder -> {
                    viewHolder.binding.mainLayout.let {
                        getDefaultUIUtil().onSelected(it)
                    }
                }
                is RestaurantItemViewHolder -> {
                    viewHolder.lytBackGround.let {
                        getDefaultUIUtil().onSelected(it)
                    }
                }
            }

        }
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        // The adapter position is read when the swipe completes, and the listener does the actual
        // removal or update.
        listener.onItemMoved(viewHolder, direction, viewHolder.adapterPosition)
    }

    /**
     * This resets the foreground layout's drawing changes once the gesture ends, so a reused row
     * does not appear shifted.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val view = when (viewHolder) {
            is HotelStayViewHolder -> {
                viewHolder.binding.mainLayout
            }
            is RestaurantItemViewHolder -> {
                viewHolder.lytBackGround
            }
            else -> null
        }
        view?.let {
            getDefaultUIUtil().clearView(it)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Only the foreground layout is translated by dX and dY. Super is not called, so other
        // view holder types are not moved at all.
        val view = when (viewHolder) {
            is HotelStayViewHolder -> {
                viewHolder.binding.mainLayout
            }
            is RestaurantItemViewHolder -> {
                viewHolder.lytBackGround
            }
            else -> null
        }
        view?.let {
            getDefaultUIUtil().onDraw(
                c,
                recyclerView,
                it,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
        }
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // The view holder may be null here, and a null holder falls to the else branch, so nothing
        // is drawn over.
        val view = when (viewHolder) {
            is HotelStayViewHolder -> {
                viewHolder.binding.mainLayout
            }
            is RestaurantItemViewHolder -> {
                viewHolder.lytBackGround
            }
            else -> null
        }
        view?.let {
            val callback = getDefaultUIUtil()
            callback.onDrawOver(
                c, recyclerView, it,
                dX, dY, actionState, isCurrentlyActive
            )
        }
    }

}
