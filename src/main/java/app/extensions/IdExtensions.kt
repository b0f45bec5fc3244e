package app.extensions

/**
 * True when the text is a whole, positive number, as the numeric id at the end of a restaurant
 * slug is ("some-place-123" ends in "123"); words such as "paris" are not ids.
 */
fun String.isValidId(): Boolean = toLongOrNull()?.let { it > 0 } ?: false
