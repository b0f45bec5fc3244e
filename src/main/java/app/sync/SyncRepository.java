package app.sync;

import android.content.Context;

import androidx.annotation.MainThread;

import data.UpdateRequest;

import io.ValueStream;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Repository performing a suspending data update.
 */
public interface SyncRepository {
    /**
     * @return stream of the readiness state
     */
    @NotNull
    ValueStream<Boolean> isReady();

    /**
     * Updates data using the provided parameters.
     * @param context Android context
     * @param data Object containing the data to update
     * @param continuation Coroutine continuation for async operations
     * @return The {@link SyncResult}, or the suspension marker
     */
    @Nullable
    @MainThread
    Object updateData(@NotNull Context context, @NotNull UpdateRequest data, @NotNull Continuation<? super SyncResult> continuation);
}
