/*
 * Library-internal sync contract for an optional e_2 target: isSupported answers on the main
 * thread without suspending, while pull and push suspend and take a long time value.
 */
package data.store;

import androidx.annotation.RestrictTo;

import fh.e_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.annotation.MainThread;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface SyncHandler {

    @MainThread
    boolean isSupported(@Nullable e_2 target);

    @Nullable
    Object pull(@Nullable e_2 target, long time, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object push(@Nullable e_2 target, long time, @NotNull Continuation<? super Unit> continuation);
}
