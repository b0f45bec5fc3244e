/*
 * Builder for a coroutine select expression: each method registers a clause together with the
 * suspending block to run on that clause's result. Clauses come in three shapes: no value
 * (SelectClause0), one value (SelectClause1), and a parameter plus a value (SelectClause2).
 * Defaults gives bodies to two methods. The deprecated onTimeout routes to SelectTimeoutKt, and
 * selectWithNull reuses onSelectWith with a null parameter.
 */
package app.select;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

import androidx.annotation.NonNull;

import overload.LowPriorityInOverloadResolution;

public interface SelectBuilder<R> {

    /**
     * Deprecated at ERROR level, so Kotlin callers cannot compile a call to it; replaceWith points
     * to the onTimeout extension in kotlinx.coroutines.selects.
     */
    @Deprecated(level = DeprecationLevel.ERROR, message = "Replaced with the same extension function", replaceWith = @ReplaceWith(expression = "onTimeout", imports = "kotlinx.coroutines.selects.onTimeout"))
    @ExperimentalCoroutinesApi
    @LowPriorityInOverloadResolution
    void onTimeout(long timeMillis, @NonNull Function1<? super Continuation<? super R>, ? extends Object> block);

    <Q> void onSelectClause(@NonNull SelectClause1<? extends Q> clause, @NonNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block);

    /**
     * The clause carries no value, so block receives only the continuation.
     */
    void onSelectJob(@NonNull SelectClause0 clause, @NonNull Function1<? super Continuation<? super R>, ? extends Object> block);

    <P, Q> void onSelectWith(@NonNull SelectClause2<? super P, ? extends Q> clause, P param, @NonNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block);

    <P, Q> void selectWithNull(@NonNull SelectClause2<? super P, ? extends Q> clause, @NonNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block);

    /**
     * Static bodies for two interface methods; each takes the builder explicitly as $this.
     */
    final class Defaults {
        @Deprecated(level = DeprecationLevel.ERROR, message = "Replaced with the same extension function", replaceWith = @ReplaceWith(expression = "onTimeout", imports = "kotlinx.coroutines.selects.onTimeout"))
        @ExperimentalCoroutinesApi
        @LowPriorityInOverloadResolution
        public static <R> void onTimeout(@NonNull SelectBuilder<? super R> $this, long timeMillis, @NonNull Function1<? super Continuation<? super R>, ? extends Object> block) {
            // Builds a timeout clause for timeMillis and registers block on it through
            // onSelectJob, via SelectTimeoutKt.
            SelectTimeoutKt.selectTimeout($this, timeMillis, block);
        }

        // Selects the clause with a null parameter.
        public static <R, P, Q> void selectWithNull(@NonNull SelectBuilder<? super R> $this, @NonNull SelectClause2<? super P, ? extends Q> clause, @NonNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> block) {
            $this.onSelectWith(clause, null, block);
        }
    }
}
