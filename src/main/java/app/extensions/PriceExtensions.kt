package app.extensions

import kotlin.math.roundToInt

/**
 * Rounds a price to whole cents (two decimal places), e.g. 12.345 becomes 12.35.
 */
fun roundPrice(price: Float): Float = (price * 100f).roundToInt() / 100f
