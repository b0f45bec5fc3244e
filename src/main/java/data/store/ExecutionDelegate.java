/*
 * Runs work for ExecutionData with Options: runAll executes a g_2 job to an ExecutionResult,
 * runFor suspends until it has a RunResult, and prepare returns a FlowHandle without suspending;
 * runFor and prepare are marked for the main thread.
 */
package data.store;

import fh.g_2;

import kotlin.coroutines.Continuation;

import androidx.annotation.MainThread;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExecutionDelegate<ExecutionData> {

    @Nullable
    Object runAll(@NotNull g_2 job, @NotNull Options options, @NotNull Continuation<? super ExecutionResult> continuation);

    @Nullable
    @MainThread
    Object runFor(ExecutionData data, @NotNull Options options, @NotNull Continuation<? super RunResult> continuation);

    @NotNull
    @MainThread
    FlowHandle prepare(ExecutionData data, @NotNull Options options);
}
