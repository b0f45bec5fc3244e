package converter

/**
 * Amount helpers of the room list.
 */
object DateConverter {
    /**
     * The whole amount of a price, as the two-person price holds it (the cents are dropped, as
     * toInt() does when that price is built).
     */
    @JvmStatic
    fun parseAmount(amount: Float): Int = amount.toInt()
}
