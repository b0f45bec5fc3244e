package app.log

import yt.c_2

/**
 * A null message falls back to the exception's class name.
 */
fun c_2.logException(exception: Throwable) {
    this.a(exception.message ?: "Exception of type ${exception::class}", exception)
}
