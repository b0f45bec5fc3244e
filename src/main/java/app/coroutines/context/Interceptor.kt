/*
 * Defines a coroutine context element that wraps continuations, with key handling that also
 * answers ContextKey subkeys rooted at this element's key. For such a subkey, get returns the
 * subkey's cast of this element, and minusKey drops the element only when that cast succeeds, so
 * the two agree.
 */
package app.coroutines.context

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface Interceptor : CoroutineContext.Element {

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // Nothing to release by default.
    }

    companion object Key : CoroutineContext.Key<Interceptor>

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (key is ContextKey<*, *>) {
            return if (key.isSubKeyOf(this.key)) key.tryCast(this) as? E else null
        }
        /**
         * Plain keys match only the companion Key, by identity.
         */
        return if (Key === key) this as E else null
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is ContextKey<*, *>) {
            return if (key.isSubKeyOf(this.key) && key.tryCast(this) != null)
                EmptyCoroutineContext
            else
                this
        }
        return if (Key === key) EmptyCoroutineContext else this
    }
}
