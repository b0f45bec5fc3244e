/*
 * Looks up a ViewBinding class's inflate method through InflateCacheHolder.unbindCacheInterface,
 * propagating NoSuchMethodException.
 */
package app.ui.base

import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

@PublishedApi
@Throws(NoSuchMethodException::class)
internal fun <T : ViewBinding> getCachedInflateMethod(clazz: Class<T>): Method = InflateCacheHolder.unbindCacheInterface.findMethod(clazz)
