/*
 * Logs a throwable at error level, using its class when it has no message.
 */
package app.log

import org.slf4j.Logger as c_2

fun c_2.logException(exception: Throwable) {
    this.error(exception.message ?: "Exception of type ${exception::class}", exception)
}
