/*
 * Runs a g_2 job with Options to an ExecutionResult, builds a FlowHandle from a PreparedSchedule
 * on the main thread, runs a schedule to a RunResult, and reports through canRun whether a job may
 * run; every call except createFlow suspends.
 */
package data.store;

import fh.g_2;

import kotlin.coroutines.Continuation;

import androidx.annotation.MainThread;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StepRunner {

    @Nullable
    Object run(@NotNull g_2 job, @NotNull Options options, @NotNull Continuation<? super ExecutionResult> continuation);

    @NotNull
    @MainThread
    FlowHandle createFlow(@NotNull PreparedSchedule schedule);

    @Nullable
    Object runFlow(@NotNull PreparedSchedule schedule, @NotNull Continuation<? super RunResult> continuation);

    @Nullable
    Object canRun(@NotNull g_2 job, @NotNull Continuation<? super Boolean> continuation);
}
