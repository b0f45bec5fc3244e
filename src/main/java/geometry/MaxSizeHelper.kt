/*
 * Reads optional maxWidth and maxHeight limits in pixels from styled attributes and applies them
 * to View measure specs. Each clamp method takes an incoming spec and returns one whose size does
 * not exceed its limit. A limit of zero, which is the default when no attributes are given, turns
 * clamping off.
 */
package geometry

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.telsavel.android.gm21.R

class MaxSizeHelper(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {

    var maxWidth: Int = 0

    var maxHeight: Int = 0

    init {
        if (attrs != null) {
            val a = context.theme
                .obtainStyledAttributes(attrs,
                    R.styleable.MaxSizeHelper,
                    defStyleAttr,
                    defStyleRes)
            maxWidth = a.getDimensionPixelSize(R.styleable.MaxSizeHelper_maxWidth, 0)
            maxHeight = a.getDimensionPixelSize(R.styleable.MaxSizeHelper_maxHeight, 0)
            a.recycle()
        }
    }

    fun clampHeightSpec(heightMeasureSpec: Int): Int {
        val size = View.MeasureSpec.getSize(heightMeasureSpec)

        // Clamps only when the limit is positive and below the offered size, and keeps the
        // original mode. For example, maxHeight 200 with size 500 gives size 200, while size 150
        // returns the spec unchanged.
        return if (maxHeight in 1 until size) {
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.getMode(heightMeasureSpec))
        } else heightMeasureSpec

    }

    fun clampWidthSpec(widthMeasureSpec: Int): Int {
        val size = View.MeasureSpec.getSize(widthMeasureSpec)

        return if (maxWidth in 1 until size) {
            View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.getMode(widthMeasureSpec))
        } else widthMeasureSpec
    }
}
