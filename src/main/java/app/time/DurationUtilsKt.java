package app.time;

import Hn.o_2;

import co.D0_2;
import co.S_2;
import co.d0_2;
import co.x1_2;

import io.i_2;
import io.k_2;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import jn.N0_2;

import kotlin.jvm.functions.Function1;

/**
 * Every helper converts through getMillis, so the millisecond-based calls below never receive a
 * negative value.
 */
public final class DurationUtilsKt {
    /**
     * Whole milliseconds, never negative: 0 or less gives 0, up to 1 ms gives 1, 1.5 ms truncates
     * to 1. The cap is 9223372036854775 s plus 807000000 ns, exactly Long.MAX_VALUE ms.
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

    public static final Object delayFor(Duration $this$delayFor, sn.d_2<? super N0_2> $completion) {
        // A sub-millisecond duration waits 1 ms rather than 0.
        Object result = d0_2.b(getMillis($this$delayFor), $completion);
        // still suspended: hand the marker back to the caller
        if (result == un.d_2.l()) {
            return result;
        }
        return N0_2.a;
    }

    public static final <R> void consumeWithin(oo.c_2<? super R> selectBuilder, Duration duration, Function1<? super sn.d_2<? super R>, ? extends Object> onTimeout) {
        oo.b_2.a(selectBuilder, getMillis(duration), onTimeout);
    }

    public static final <T> Object withTimeoutScope(Duration duration, o_2<? super S_2, ? super sn.d_2<? super T>, ? extends Object> block, sn.d_2<? super T> $completion) {
        return x1_2.c(getMillis(duration), block, $completion);
    }

    public static final <T> Object withTimeoutOrNullScope(Duration duration, o_2<? super S_2, ? super sn.d_2<? super T>, ? extends Object> block, sn.d_2<? super T> $completion) {
        return x1_2.e(getMillis(duration), block, $completion);
    }

    @D0_2
    public static final <T> i_2<T> debounceFlow(i_2<? extends T> $this$debounceFlow, Duration duration) {
        return k_2.A1($this$debounceFlow, getMillis(duration));
    }

    @D0_2
    public static final <T> i_2<T> sampleFlow(i_2<? extends T> $this$sampleFlow, Duration duration) {
        return k_2.a0($this$sampleFlow, getMillis(duration));
    }
}
