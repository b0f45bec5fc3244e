/*
 * Keeps one reflective Method per ViewBinding class: findMethod returns the stored entry and calls
 * the subclass's createMethod only on a miss.
 */
package app.ui.base

import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

abstract class AbstractMethodCache : MethodLookup {
    private val cache = ConcurrentHashMap<Class<out ViewBinding>, Method>()
    
    override fun <T : ViewBinding> findMethod(clazz: Class<T>): Method {
        // On a race two threads may both build a Method, but the map keeps one and both callers
        // get it.
        return cache.getOrPut(clazz) {
            clazz.createMethod()
        }
    }
    
    protected abstract fun <T : ViewBinding> Class<T>.createMethod(): Method
}
