/*
 * Small stateless helpers for the calendar code: stepping between months, a locale-ordered week,
 * dp-to-pixel and margin measurement, view inflation and visibility, and lookups of colors,
 * drawables, services and the coroutine Job. None of them keeps state, so they can be called in
 * any order.
 */
package app.util

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Marks "no position"; -1 lies outside every valid zero-based index.
 */
const val NO_INDEX = -1

fun YearMonth.previousMonth(): YearMonth =
    minusMonths(1)

fun YearMonth.nextMonth(): YearMonth =
    plusMonths(1)

// Days of the week, starting from the first day of the week of the default locale
fun getOrderedDaysOfWeek(): Array<DayOfWeek> {
    val allDays = DayOfWeek.values()
    // Read from the default locale at each call, so a locale change alters later results.
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

    return if (firstDayOfWeek != DayOfWeek.MONDAY) {
        // Rotates the Monday-first enum array: for a Sunday start (ordinal 6), [SUNDAY] is joined
        // with MONDAY through SATURDAY.
        val days =
            allDays.toList().slice(firstDayOfWeek.ordinal..allDays.lastIndex).toTypedArray() +
                    allDays.toList().slice(0 until firstDayOfWeek.ordinal).toTypedArray()
        days
    } else allDays
}

fun Rect.rectToString() =
    "[L: $left, T: $top][R: $right, B: $bottom]"

fun dpToPixels(dp: Int, context: Context): Int {
    // Scales by display density and then truncates: 3 dp at density 2.625 gives 7.875, returned as
    // 7.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}

fun View.getVerticalMargins(): Int {
    // Missing layout params, or params without margins, count as zero margin.
    val margin = layoutParams as? ViewGroup.MarginLayoutParams
    return (margin?.topMargin ?: 0) + (margin?.bottomMargin ?: 0)
}

/**
 * Keeps only year and month; the day is dropped.
 */
fun LocalDate.toYearMonth(): YearMonth = YearMonth.of(year, month)

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return context.getLayoutInflater().inflate(layoutRes, this, attachToRoot)
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun Int?.toIntOrZero(): Int = this ?: 0

fun Context.resolveColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.resolveDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

fun CoroutineScope.getJob(): Job =
    requireNotNull(coroutineContext[Job])

fun Context.getInputMethodManager(): InputMethodManager =
    this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun GradientDrawable.applyCornerRadii(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomRight: Float = 0f,
    bottomLeft: Float = 0f
) {
    // GradientDrawable reads eight values as x/y radius pairs, clockwise from top-left; repeating
    // each value gives every corner equal x and y radii.
    cornerRadii =
        floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
}

fun TextView.setTextColorResource(@ColorRes colorRes: Int) {
    setTextColor(context.resolveColor(colorRes))
}
