/*
 * Suspending store of d_2 values read by a pair of strings, with bulk saving and key removal, plus
 * tag sets added under one string and removed in bulk.
 */
package data.store;

import com.urbanairship.json.JsonException;

import java.util.List;
import java.util.Set;

import kh.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PreferenceStore {

    @Nullable
    Object removeAllKeys(@NotNull List<String> list, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object saveAll(@NotNull List<d_2> list, @NotNull Continuation<? super Unit> continuation);

    /**
     * Reads one d_2 for two string keys; the signature allows a JsonException, which callers must
     * handle.
     */
    @Nullable
    Object readValue(@NotNull String str, @NotNull String str2, @NotNull Continuation<? super d_2> continuation) throws JsonException;

    @Nullable
    Object addTags(@NotNull String str, @NotNull Set<String> set, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object removeAllTags(@NotNull List<String> list, @NotNull Continuation<? super Unit> continuation);
}
