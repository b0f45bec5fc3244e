/*
 * Lays out a calendar RecyclerView in which each adapter item is one month, and scrolls either to
 * the start of a month or to a particular day inside it. The adapter's positionOf supplies the
 * month position, and a NO_POSITION result makes every scroll method return without doing
 * anything. To target a day, computeDayOffset measures the day cell's offset inside the laid-out
 * month view and subtracts it, so the day lands at the start edge instead of the month's start.
 * With a PagerSnapHelper, day targeting is skipped and only whole months are aligned.
 */
package com.telsavel.android.gm21.ui.hotel.calendar

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarDay
import androidx.recyclerview.widget.PagerSnapHelper
import java.time.YearMonth

class CalendarLayoutManager(private val calView: CalendarView, orientation: Int) : LinearLayoutManager(calView.context, orientation, false) {

    private val calendarContext: Context get() = calView.context
    /**
     * The cast throws ClassCastException if the view's adapter is not a CalendarAdapter.
     */
    private val calendarAdapter get() = calView.adapter as CalendarAdapter

    /**
     * Snaps the target month to the start edge. When targetDay is set, it scrolls further by that
     * day's offset.
     */
    private inner class DateSmoothScroller(
        position: Int,
        val targetDay: CalendarDay?,
    ) : LinearSmoothScroller(calendarContext) {

        init {
            targetPosition = position
        }

        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

        override fun getVerticalSnapPreference(): Int = SNAP_TO_START

        /**
         * super gives the dx that brings the month's start to the edge, for example -400. If the
         * day cell sits 120 px inside the month, the result is -520, which scrolls 120 px further.
         */
        override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
            val dx = super.calculateDxToMakeVisible(view, snapPreference)
            val td = targetDay ?: return dx
            return dx - computeDayOffset(td, view)
        }

        /**
         * This is the vertical counterpart of the calculation above. computeDayOffset chooses top
         * or left according to the orientation.
         */
        override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
            val dy = super.calculateDyToMakeVisible(view, snapPreference)
            val td = targetDay ?: return dy
            return dy - computeDayOffset(td, view)
        }
    }

    // Offset of the day's cell inside its month view, including the month margin
    private fun computeDayOffset(day: CalendarDay, view: View): Int {
        // Day views are found by the tag day.date.hashCode(); if none is found, the offset is 0 and
        // the month start is aligned.
        val dayView = view.findViewWithTag<View>(day.date.hashCode()) ?: return 0
        // The drawing rect starts in the day view's own coordinates. The next call converts it
        // into the month view's coordinates.
        val offsetRect = Rect()
        dayView.getDrawingRect(offsetRect)
        (view as ViewGroup).offsetDescendantRectToMyCoords(dayView, offsetRect)
        // For example, a cell top of 240 plus a month topMargin of 16 gives an offset of 256.
        return if (orientation == VERTICAL) {
            offsetRect.top + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        } else {
            offsetRect.left + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)
        }
    }

    /**
     * Jumps in two steps. The first jump brings the month to the start so its holder is laid out.
     * The posted block then measures the day in that holder and jumps again with the negative
     * offset. If the holder is not found, the month start stays aligned.
     */
    fun scrollToDay(day: CalendarDay) {
        val position = calendarAdapter.positionOf(YearMonth.from(day.date))
        if (position == RecyclerView.NO_POSITION) return

        scrollToPositionWithOffset(position, 0)
        if (calView.onFlingListener is PagerSnapHelper) {
            // In paged mode the month start is the final position, and the adapter is only
            // refreshed.
            calView.post { calendarAdapter.notifyDataSetChanged() }
        } else {
            calView.post {
                val view = calView.findViewHolderForAdapterPosition(position) as? CalendarViewHolder ?: return@post
                val holderView = view.itemView
                val offset = computeDayOffset(day, holderView)
                scrollToPositionWithOffset(position, -offset)
                // The refresh is posted after the second jump, so rebinding happens once the final
                // position is set.
                calView.post { calendarAdapter.notifyDataSetChanged() }
            }
        }
    }

    fun scrollToMonth(month: java.time.YearMonth) {
        val position = calendarAdapter.positionOf(month)
        if (position == RecyclerView.NO_POSITION) return

        // Offset 0 aligns the month's start with the start edge, with no day adjustment.
        scrollToPositionWithOffset(position, 0)
        calView.post { calendarAdapter.notifyDataSetChanged() }
    }

    fun smoothScrollToDay(day: CalendarDay) {
        val position = calendarAdapter.positionOf(YearMonth.from(day.date))
        if (position == RecyclerView.NO_POSITION) return

        val isPaged = calView.onFlingListener is PagerSnapHelper
        // A null target day makes the scroller align only the month, which is what paging expects.
        startSmoothScroll(DateSmoothScroller(position, if (isPaged) null else day))
    }

    fun smoothScrollToMonth(month: java.time.YearMonth) {
        val position = calendarAdapter.positionOf(month)
        if (position == RecyclerView.NO_POSITION) return

        // Always aligns only the month's start, regardless of snapping.
        startSmoothScroll(DateSmoothScroller(position, null))
    }
}
