/*
 * Suspending data source: each method takes a Kotlin Continuation and returns either its result or
 * the suspension marker, loading by a string key or fetching output for a key with Options.
 */
package data.store;

import kotlin.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DataSource<DataIn, DataOut> {

    @Nullable
    Object loadKey(@NotNull String str, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object fetch(DataIn key, @NotNull Options options, @NotNull Continuation<? super Result<? extends DataOut>> continuation);
}
