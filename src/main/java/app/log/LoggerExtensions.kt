package app.log

import yt.c_2

/**
 * PublishedApi lets public inline functions read this internal property.
 */
@PublishedApi
internal inline val c_2.isEnabled get() = this.w()
