/*
 * Swiping is disabled so pages change only from code, and every page change animates over a fixed
 * 350 ms. The constructor swaps ViewPager's private scroller by reflection; if that fails, the
 * stack trace is printed and the default scroller stays.
 */
package com.telsavel.android.gm21.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import widget.BaseViewPager

@AndroidEntryPoint
class NonSwipeableViewPager : BaseViewPager {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.replaceScroller()
    }

    /**
     * Swaps the pager's internal scroller, through reflection, for one with a fixed duration.
     */
    private fun replaceScroller() {
        try {
            val viewPager = ViewPager::class.java
            // The field is looked up on ViewPager itself because that is the class that declares
            // it.
            val scroller = viewPager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            scroller.set(this, FixedSpeedScroller(this.context))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning false from both touch handlers means the pager never intercepts or consumes
     * touches, so swipes never move pages.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    class FixedSpeedScroller : Scroller {
        constructor(context: Context?) : super(context, DecelerateInterpolator())

        override fun startScroll(
            startX: Int,
            startY: Int,
            dx: Int,
            dy: Int,
            duration: Int,
        ) {
            // The requested duration is ignored.
            super.startScroll(startX, startY, dx, dy, 350)
        }
    }
}
