/*
 * Extends RecyclerView so that it takes a gesture away from its children only after the finger has
 * moved past the touch slop in a direction the layout manager can scroll. Down events record which
 * pointer to follow and where it started, and move events measure against that start point.
 * touchSlop mirrors the slop the base class uses, and setScrollingTouchSlop keeps the two in step.
 */
package com.telsavel.android.gm21.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import app.util.logException

class CommonRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    companion object {
        private const val NO_POINTER = -1
    }

    private var activePointerId: Int = NO_POINTER
    private var startX = 0
    private var startY = 0
    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    // Intercepts a move only once it passes the touch slop along an axis the layout manager can scroll.
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val action = e.actionMasked
        val actionIndex = e.actionIndex

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = e.getPointerId(0)
                // Adding 0.5 and truncating rounds a non-negative coordinate to the nearest pixel,
                // so 10.6 becomes 11.
                startX = (e.x + 0.5f).toInt()
                startY = (e.y + 0.5f).toInt()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A new finger becomes the tracked pointer and resets the start point.
                activePointerId = e.getPointerId(actionIndex)
                startX = (e.getX(actionIndex) + 0.5f).toInt()
                startY = (e.getY(actionIndex) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(activePointerId)
                // The tracked pointer is not in this event, so the move is not intercepted.
                if (index < 0) return false
                val x = (e.getX(index) + 0.5f).toInt()
                val y = (e.getY(index) + 0.5f).toInt()
                // Once a drag is already under way, this check is skipped and the base class
                // decides.
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    val dx = x - startX
                    val dy = y - startY
                    // A layout manager must be set before any move arrives, or the !! throws.
                    val canScrollHorizontally = layoutManager!!.canScrollHorizontally()
                    val canScrollVertically = layoutManager!!.canScrollVertically()
                    var startScroll = false
                    // Take a list that scrolls only horizontally, with a slop of 8. A move of dx
                    // 12 and dy 20 is not intercepted because |dx| is less than |dy|. If the list
                    // can also scroll vertically, the direction test is dropped.
                    if (canScrollHorizontally && kotlin.math.abs(dx) > touchSlop && (kotlin.math.abs(
                            dx
                        ) >= kotlin.math.abs(dy) || canScrollVertically)
                    ) {
                        startScroll = true
                    }
                    if (canScrollVertically && kotlin.math.abs(dy) > touchSlop && (kotlin.math.abs(
                            dy
                        ) >= kotlin.math.abs(dx) || canScrollHorizontally)
                    ) {
                        startScroll = true
                    }
                    return startScroll && super.onInterceptTouchEvent(e)
                }
            }
            else -> {}
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun setScrollingTouchSlop(slopConstant: Int) {
        super.setScrollingTouchSlop(slopConstant)
        val vc = ViewConfiguration.get(context)
        // Only the two known constants update touchSlop; any other value is logged and the
        // previous slop is kept.
        when (slopConstant) {
            TOUCH_SLOP_DEFAULT -> touchSlop = vc.scaledTouchSlop
            TOUCH_SLOP_PAGING -> touchSlop = vc.scaledPagingTouchSlop
            else -> logException(null)
        }
    }
}
