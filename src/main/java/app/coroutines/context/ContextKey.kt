package app.coroutines.context

import kotlin.coroutines.CoroutineContext

/**
 * A convenience abstract class for [CoroutineContext.Key] implementations.
 *
 * It is designed to simplify the implementation of a coroutine context key that is a subkey of
 * another [CoroutineContext.Key].
 *
 * @param baseKey the base key for this key to identify itself as a subkey of.
 * @param safeCast a function that casts a [CoroutineContext.Element] to [E],
 *                 or returns `null` if the element is not of that type.
 */
internal abstract class ContextKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    private val safeCast: (CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {

    /** The topmost base key of this key. */
    val topmostKey: CoroutineContext.Key<*> = if (baseKey is ContextKey<*, *>) baseKey.topmostKey else baseKey

    /** Returns `true` if this key is a sub key of [key], i.e. it identifies the same element as [key]. */
    fun isSubKeyOf(key: CoroutineContext.Key<*>): Boolean = key === this || topmostKey === key

    /** A safe type cast operator for context elements of type [E] that are identified by this key. */
    fun tryCast(element: CoroutineContext.Element): E? = safeCast(element)
}
