/*
 * Holds one bind-method cache and one inflate-method cache, each created on first access and
 * handed out as a MethodLookup.
 */
package app.ui.base

import androidx.annotation.AnyThread as d_2

/** Lazy initialization of singleton caches */
object CacheProvider {
    /**
     * Default lazy mode is synchronized, so concurrent first reads create one instance.
     */
    private val bindMethodCacheLazy = lazy { BindMethodCache() }
    private val unbindMethodCacheLazy = lazy { InflateMethodCache() }
    
    val bindCache: BindMethodCache get() = bindMethodCacheLazy.value
    
    val unbindCache: InflateMethodCache get() = unbindMethodCacheLazy.value

    @d_2
    fun bindMethodLookup(): MethodLookup = bindCache

    @d_2
    fun inflateMethodLookup(): MethodLookup = unbindCache
}
