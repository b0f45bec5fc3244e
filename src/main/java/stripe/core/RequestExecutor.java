/*
 * Coroutine-style contract that runs one InflateCacheHolder request and completes with Unit
 * through the continuation instead of returning a value.
 */
package stripe.core;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface RequestExecutor {
    @Nullable
    Object execute(@NonNull InflateCacheHolder request, @NonNull Continuation<? super Unit> continuation);
}
