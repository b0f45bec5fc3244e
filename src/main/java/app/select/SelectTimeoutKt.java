/*
 * Adds timeout clauses to a SelectBuilder. selectTimeout wraps timeMillis in a new OnTimeout and
 * registers block through onSelectJob. selectTimeoutMillis first passes its value through
 * Delays.toDelayMillis and then calls selectTimeout.
 */
package app.select;

import kotlin.coroutines.Continuation;

import coroutines.Delays;
import kotlinx.coroutines.ExperimentalCoroutinesApi;

import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;

public final class SelectTimeoutKt {
    @ExperimentalCoroutinesApi
    public static final <R> void selectTimeout(@NonNull SelectBuilder<? super R> selectTimeout, long timeMillis, @NonNull Function1<? super Continuation<? super R>, ? extends Object> block) {
        // A new OnTimeout is built on every call, so each registration gets its own clause.
        selectTimeout.onSelectJob(new OnTimeout(timeMillis).getSelectClause(), block);
    }

    @ExperimentalCoroutinesApi
    public static final <R> void selectTimeoutMillis(@NonNull SelectBuilder<? super R> selectTimeoutMillis, long millis, @NonNull Function1<? super Continuation<? super R>, ? extends Object> block) {
        // Converts millis with Delays.toDelayMillis before delegating, so selectTimeout receives
        // the converted delay rather than the raw argument.
        selectTimeout(selectTimeoutMillis, Delays.toDelayMillis(millis), block);
    }
}
