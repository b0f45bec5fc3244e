/*
 * Kotlin suspend functions as seen from Java: each takes a Continuation and returns either its
 * result or a suspension marker, hence the nullable Object return.
 */
package http;

import androidx.annotation.RestrictTo;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ItemRepository {

    @Nullable
    Object fetchItem(@NotNull String url, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object fetchItemResult(@NotNull String url, @NotNull Continuation<? super Result<String>> $completion);
}
