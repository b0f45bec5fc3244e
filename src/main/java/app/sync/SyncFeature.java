package app.sync;

import android.content.Context;

import androidx.annotation.MainThread;

import io.ValueStream;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Common supertype of {@link SyncReader} and {@link SyncWriter}.
 */
public interface SyncFeature {
    /**
     * Feature that produces a {@link BaseContainerBinding} asynchronously.
     */
    interface SyncReader extends SyncFeature {
        /**
         * @return stream of the readiness state
         */
        @NotNull
        ValueStream<Boolean> isReady();

        /**
         * Suspending call that produces the result for the given context.
         * @param context Android context
         * @param continuation Coroutine continuation for async operations
         * @return The result, or the suspension marker
         */
        @Nullable
        Object fetchData(@NotNull Context context, @NotNull Continuation<? super BaseContainerBinding> continuation);
    }

    /**
     * Feature that takes data on the main thread.
     */
    interface SyncWriter extends SyncFeature {
        /**
         * Hands the given data to the feature.
         * @param context Android context
         * @param data Data to be applied
         */
        @MainThread
        void configure(@NotNull Context context, @NotNull FragmentViewBindingDelegate data);
    }
}
