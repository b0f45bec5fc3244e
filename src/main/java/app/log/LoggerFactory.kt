/*
 * Obtains a named SLF4J logger that public inline functions can call.
 */
package app.log

import org.slf4j.Logger
import org.slf4j.LoggerFactory

@PublishedApi
internal fun loggerFor(name: String): Logger = LoggerFactory.getLogger(name)
