/*
 * Internal contract between a running select and its clauses. It lets a clause try to win the
 * selection, attach disposable handles, hand over a result and read the coroutine context.
 */
package app.select;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.InternalCoroutinesApi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@InternalCoroutinesApi
public interface SelectInstance<R> {
    void complete(@Nullable Object result);

    @NonNull
    CoroutineContext getContext();

    void register(@NonNull DisposableHandle handle);

    /**
     * Returns a boolean, so a caller can tell whether its attempt to claim the selection
     * succeeded.
     */
    boolean trySelect(@NonNull Object idempotent, @Nullable Object update);
}
