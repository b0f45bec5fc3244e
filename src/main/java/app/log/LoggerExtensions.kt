/*
 * Treats a logger as enabled only when its trace level is enabled.
 */
package app.log

import org.slf4j.Logger

@PublishedApi
internal inline val Logger.isEnabled get() = this.isTraceEnabled()
