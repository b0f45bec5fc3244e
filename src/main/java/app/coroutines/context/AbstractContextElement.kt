package app.coroutines.context

import kotlin.coroutines.CoroutineContext

/**
 * A convenience base class for [CoroutineContext.Element] implementations.
 *
 * It is designed to simplify the implementation of a coroutine context element
 * by providing the [key] member of [CoroutineContext.Element].
 */
internal abstract class AbstractContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
