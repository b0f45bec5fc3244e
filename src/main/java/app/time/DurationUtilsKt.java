/*
 * Lets java.time.Duration values drive kotlinx.coroutines delay, timeout, select and flow
 * operators, which all take whole milliseconds. Every helper passes its duration through getMillis
 * first, so all of them share one conversion rule: non-positive becomes 0, a positive
 * sub-millisecond value becomes 1, and huge values saturate at Long.MAX_VALUE. The suspending
 * helpers take an explicit Continuation and are meant to be called as suspend functions from
 * Kotlin.
 */
package app.time;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.FlowPreview;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.selects.SelectBuilder;
import kotlinx.coroutines.selects.OnTimeoutKt;

public final class DurationUtilsKt {
    /**
     * Positive results are truncated by toMillis(), e.g. 1.7 ms gives 1 and 2.9 ms gives 2, while
     * 0.2 ms gives 1 and minus 3 s gives 0.
     */
    public static final long getMillis(Duration $this$millis) {
        Duration it = $this$millis;
        if (it.compareTo(Duration.ZERO) <= 0) {
            return 0;
        }
        // any positive duration up to one millisecond counts as one millisecond
        if (it.compareTo(ChronoUnit.MILLIS.getDuration()) <= 0) {
            return 1;
        }
        // saturate at Long.MAX_VALUE milliseconds instead of overflowing in toMillis()
        return (it.getSeconds() >= 9223372036854775L && (it.getSeconds() != 9223372036854775L || it.getNano() >= 807000000)) ? Long.MAX_VALUE : it.toMillis();
    }

    public static final Object delayFor(Duration $this$delayFor, Continuation<? super Unit> $completion) {
        // A zero or negative duration maps to 0, for which delay returns without suspending.
        Object result = DelayKt.delay(getMillis($this$delayFor), $completion);
        // still suspended: hand the marker back to the caller
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final <R> void consumeWithin(SelectBuilder<? super R> selectBuilder, Duration duration, Function1<? super Continuation<? super R>, ? extends Object> onTimeout) {
        // Registers a timeout clause on the select; non-positive durations become 0.
        OnTimeoutKt.onTimeout(selectBuilder, getMillis(duration), onTimeout);
    }

    public static final <T> Object withTimeoutScope(Duration duration, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> $completion) {
        // On expiry withTimeout cancels the block and throws TimeoutCancellationException.
        return TimeoutKt.withTimeout(getMillis(duration), block, $completion);
    }

    public static final <T> Object withTimeoutOrNullScope(Duration duration, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> $completion) {
        // Same conversion as withTimeoutScope, but on expiry the result is null instead of an
        // exception.
        return TimeoutKt.withTimeoutOrNull(getMillis(duration), block, $completion);
    }

    @FlowPreview
    public static final <T> Flow<T> debounceFlow(Flow<? extends T> $this$debounceFlow, Duration duration) {
        // A non-positive duration maps to 0, which makes debounce pass values through undelayed.
        return FlowKt.debounce($this$debounceFlow, getMillis(duration));
    }

    @FlowPreview
    public static final <T> Flow<T> sampleFlow(Flow<? extends T> $this$sampleFlow, Duration duration) {
        // sample requires a positive period, so a zero or negative duration, mapped to 0 here,
        // fails with IllegalArgumentException.
        return FlowKt.sample($this$sampleFlow, getMillis(duration));
    }
}
