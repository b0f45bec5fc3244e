/*
 * Coroutine-style storage contract for InflateCacheHolder requests: serialize yields a String,
 * store takes an id, and load turns an id back into a request.
 */
package stripe.core;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface RequestStorage {
    @Nullable
    Object serialize(@NonNull InflateCacheHolder request, @NonNull Continuation<? super String> continuation);

    @Nullable
    Object store(@NonNull String id, @NonNull Continuation<? super Unit> continuation);

    @Nullable
    Object load(@NonNull String id, @NonNull Continuation<? super InflateCacheHolder> continuation);
}
