package app.log

import yt.c_2
import yt.d_2

/**
 * PublishedApi lets public inline functions call this internal function.
 */
@PublishedApi
internal fun loggerFor(name: String): c_2 = d_2.k(name)
