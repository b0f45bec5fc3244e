package app.util

/**
 * Reports this throwable to the crash reporter, with an optional tag and message.
 */
fun Throwable.logError(tag: String? = null, message: String? = null) = logError(this, tag, message)
