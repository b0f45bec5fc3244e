/*
 * Runs a suspending block on the receiver context and returns its outcome as a Result, passing any
 * failure to the optional callback.
 */
package coroutines.ktx

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend inline fun <T> CoroutineContext.runCatching(
    noinline onFailure: ((Throwable) -> Unit)? = null,
    noinline block: suspend CoroutineScope.() -> T,
): Result<T> =
    withContext(this) {
        // coroutineScope waits for children launched by block, so their failures also end up in
        // the Result.
        runCatching { coroutineScope { block() } }
            .onFailure { throwable -> onFailure?.invoke(throwable) }
    }
