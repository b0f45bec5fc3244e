package app.util

/** Whether an error message tells of an HTTP 400 answer, called on the message. */
fun String?.isHttp400Error(): Boolean = isHttp400Error(this)
