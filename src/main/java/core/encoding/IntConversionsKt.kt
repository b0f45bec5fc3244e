package core.encoding

/**
 * Returns Nothing, so it can stand as the else branch of longToInt.
 */
@PublishedApi
internal fun Long.throwOverflow(name: String): Nothing {
    throw IllegalArgumentException(
        "Long value $this of $name doesn't fit into 32-bit integer"
    )
}

// Only the upper bound is checked; Int.MAX_VALUE itself is rejected as well.
@PublishedApi
internal fun Long.longToInt(name: String): Int =
    if (this < Int.MAX_VALUE.toLong()) {
        this.toInt()
    } else {
        throwOverflow(name)
    }
