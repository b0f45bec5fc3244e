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

// Both bounds are checked; values outside the 32-bit range are rejected.
@PublishedApi
internal fun Long.longToInt(name: String): Int =
    if (this in Int.MIN_VALUE.toLong()..Int.MAX_VALUE.toLong()) {
        this.toInt()
    } else {
        throwOverflow(name)
    }
