package app.ui.base

/** Holds the shared cache of binding inflate methods. */
@PublishedApi
internal object InflateCacheHolder {
    val unbindCacheInterface: MethodLookup = InflateMethodCache()
}
