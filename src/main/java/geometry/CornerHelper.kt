package geometry

import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import kotlin.ranges.coerceAtMost
import java.lang.ref.WeakReference

object CornerHelper {

    /**
     * These are the corner flags:
     * TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT
     *
     * ALL include all the previous.
     * TOP includes TOP_LEFT and TOP_RIGHT.
     * LEFT includes TOP_LEFT and BOTTOM_LEFT.
     * RIGHT includes TOP_RIGHT and BOTTOM_RIGHT.
     * BOTTOM includes BOTTOM_LEFT and BOTTOM_RIGHT.
     */
    @Target(AnnotationTarget.TYPE, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class CornerFlags
    /**
     * Each flag is a single bit, so flags combine with `or` and are tested with `and`. For
     * example, ALL is 0b1111 = 15.
     */
    val TOP_LEFT = 1
    val TOP_RIGHT = 1 shl 1
    val BOTTOM_RIGHT = 1 shl 2
    val BOTTOM_LEFT = 1 shl 3

    val ALL = TOP_LEFT or TOP_RIGHT or BOTTOM_RIGHT or BOTTOM_LEFT
    val LEFT = TOP_LEFT or BOTTOM_LEFT
    val RIGHT = TOP_RIGHT or BOTTOM_RIGHT
    val TOP = TOP_LEFT or TOP_RIGHT
    val BOTTOM = BOTTOM_RIGHT or BOTTOM_LEFT


    /**
     * Holds the view weakly so a pending listener does not keep the view alive. Returning true
     * lets the current draw pass proceed.
     */
    private class CornerPreDrawListener(private val viewRef: WeakReference<View>, private val radius: Float, private val corners: Int) : ViewTreeObserver.OnPreDrawListener {

        override fun onPreDraw(): Boolean {
            val underlyingView = viewRef.get()
            if (underlyingView != null) { // In case it is not null (may the view be garbage collected meanwhile?)
                setCornerPadding(underlyingView, radius, corners)
                // If the width is still 0 here, the call above registers another listener, so the
                // retry repeats until the view has a width.
                underlyingView.viewTreeObserver.removeOnPreDrawListener(this) // Run only once
            }
            return true
        }

    }

    /**
     * Sets the necessary padding to contain the contents of a view with the desired round corners.
     * The padding is set immediately. If the view has not been laid out yet, an OnPreDrawListener
     * is also hooked to set it again once the view is about to be drawn.
     *
     * @param view The view to set corners.
     * @param radius The corner radius in dp.
     * @param corners Bitwise combination of the corner flags.
     */
    fun setCornerPadding(view: View, radius: Float, corners: Int) {
        // With width 0 the radius is capped at 0, so this call adds no padding. The listener
        // applies the real amount later.
        if (view.width == 0) {
            val weakReference = WeakReference<View>(view)
            view.viewTreeObserver.addOnPreDrawListener(CornerPreDrawListener(weakReference, radius, corners))
        }

        // Converts dp to pixels. For example, 8dp at density 2.0 gives 16px.
        val appliedRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, view.resources.displayMetrics)
        // The radius can't be greater than half of the view's height or width.
        val realRadius = Math.min(appliedRadius, (view.height / 2).coerceAtMost(view.width / 2).toFloat())
        // y = r - r*sin(45) and x = r - r*cos(45)
        val y = realRadius - realRadius * Math.sin(Math.toRadians(45.0)).toFloat()
        val x = realRadius - realRadius * Math.sin(Math.toRadians(45.0)).toFloat()

        // These starting values never survive, because the TOP_LEFT branch below always reassigns
        // top and left.
        var paddingLeft = Math.round(x) // side
        var paddingTop = Math.round(y) // height
        var paddingRight = 0
        var paddingBottom = 0

        // `and` binds tighter than `==`, so this tests (corners and TOP_LEFT). A side gets padding
        // when either of its corners is flagged. For example, TOP_RIGHT alone pads top and right
        // only.
        if (corners and TOP_LEFT == TOP_LEFT) { // Enforce corners on TOP_LEFT by creating top-left padding
            paddingTop = Math.round(y)
            paddingLeft = Math.round(x)
        } else {
            paddingTop = 0
            paddingLeft = 0
        }
        if (corners and TOP_RIGHT == TOP_RIGHT) { // Enforce corners on TOP_RIGHT by creating top-right padding
            paddingTop = Math.round(y)
            paddingRight = Math.round(x)
        } else {
            paddingRight = 0
        }
        if (corners and BOTTOM_RIGHT == BOTTOM_RIGHT) { // Enforce corners on BOTTOM_RIGHT by creating bottom-right padding
            paddingBottom = Math.round(y)
            paddingRight = Math.round(x)
        }
        if (corners and BOTTOM_LEFT == BOTTOM_LEFT) { // Enforce corners on BOTTOM_LEFT by creating bottom-left padding
            paddingBottom = Math.round(y)
            paddingLeft = Math.round(x)
        }
        // Adds to the existing padding rather than replacing it, so each call accumulates.
        view.setPadding(view.paddingLeft + paddingLeft, view.paddingTop + paddingTop, view.paddingRight + paddingRight, view.paddingBottom + paddingBottom)

    }

    /**
     * Create corner radii array given a radius value and which corners to round.
     * @param radius The radius to apply to the selected corners.
     * @param corners Bitwise combination of {@link #TOP_LEFT}, {@link #TOP_RIGHT},
     *            {@link #BOTTOM_RIGHT}, {@link #BOTTOM_LEFT}, {@link #TOP}, {@link #RIGHT},
     *            {@link #BOTTOM}, {@link #LEFT}, or {@link #ALL}.
     * @return radii array containing 8 values, 2 for each corner.
     */
    fun cornerRadii(radius: Float, corners: Int): FloatArray {
        // Pairs per corner in the order top-left, top-right, bottom-right, bottom-left. Unflagged
        // corners stay 0. The radius is used as given, with no dp conversion.
        val radii = FloatArray(8)
        if (corners and TOP_LEFT == TOP_LEFT) {
            radii[0] = radius
            radii[1] = radius
        }
        if (corners and TOP_RIGHT == TOP_RIGHT) {
            radii[2] = radius
            radii[3] = radius
        }
        if (corners and BOTTOM_RIGHT == BOTTOM_RIGHT) {
            radii[4] = radius
            radii[5] = radius
        }
        if (corners and BOTTOM_LEFT == BOTTOM_LEFT) {
            radii[6] = radius
            radii[7] = radius
        }
        return radii
    }

}
