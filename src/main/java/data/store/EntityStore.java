/*
 * Suspending store of Item records keyed by string ids, with lookups by group, by one id, by many
 * ids or for all items, plus removal and update by id. Each method delivers its result through the
 * given Continuation or returns it directly.
 */
package data.store;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EntityStore {

    @Nullable
    Object loadByGroup(@NotNull String str, @NotNull Continuation<? super List<Item>> continuation);

    @Nullable
    Object loadById(@NotNull String str, @NotNull Continuation<? super Item> continuation);

    @Nullable
    Object loadAllByIds(@NotNull List<String> list, @NotNull Continuation<? super List<Item>> continuation);

    @Nullable
    Object removeById(@NotNull String str, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object removeAllByIds(@NotNull List<String> list, @NotNull Continuation<? super Unit> continuation);

    /**
     * The update is given as a function from the current Item to the new one, and the resulting
     * Item comes back through the continuation; the bulk form also passes each id to its function.
     */
    @Nullable
    Object updateById(@NotNull String str, @NotNull Function1<? super Item, Item> function1, @NotNull Continuation<? super Item> continuation);

    @Nullable
    Object updateAllByIds(@NotNull List<String> list, @NotNull Function2<? super String, ? super Item, Item> function2, @NotNull Continuation<? super List<Item>> continuation);

    @Nullable
    Object loadAll(@NotNull Continuation<? super List<Item>> continuation);
}
