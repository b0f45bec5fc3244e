/*
 * Suspending store of g_2 jobs that are loaded and deleted by name, by type or in bulk, with
 * saveAll writing a list. setActive, setEnabled and start are plain calls that return at once
 * instead of suspending.
 */
package data.store;

import java.util.List;

import fh.g_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JobStore {

    /**
     * Returns a list for one name, while loadByName below resolves a single g_2 for the same kind
     * of key.
     */
    @Nullable
    Object loadAllByName(@NotNull String str, @NotNull Continuation<? super List<g_2>> continuation);

    @Nullable
    Object loadByName(@NotNull String str, @NotNull Continuation<? super g_2> continuation);

    @Nullable
    Object loadAll(@NotNull Continuation<? super List<g_2>> continuation);

    @Nullable
    Object deleteByName(@NotNull String str, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object deleteByType(@NotNull g_2.d_2 type, @NotNull Continuation<? super Unit> continuation);

    void setActive(boolean active);

    @Nullable
    Object deleteAllByName(@NotNull List<String> list, @NotNull Continuation<? super Unit> continuation);

    void setEnabled(boolean enabled);

    @Nullable
    Object removeAllByName(@NotNull List<String> list, @NotNull Continuation<? super Unit> continuation);

    void start();

    @Nullable
    Object saveAll(@NotNull List<g_2> list, @NotNull Continuation<? super Unit> continuation);
}
