/*
 * Converts dp to pixels by screen density, rounding half up.
 */
package app.util

import android.content.Context

object DpConverter {

	fun dpToPx(context: Context, dp: Float): Int {
		val density = context.resources.displayMetrics.density
		// Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5 =
		// 28.
		return (dp * density + 0.5f).toInt()
	}
}
