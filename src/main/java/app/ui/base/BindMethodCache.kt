/*
 * Caches each ViewBinding class's bind method, obtained via getBindMethod, through
 * AbstractMethodCache.
 */
package app.ui.base

import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

/** Cache for bind methods */
class BindMethodCache : AbstractMethodCache() {
    override fun <T : ViewBinding> Class<T>.createMethod(): Method = getBindMethod()
}
