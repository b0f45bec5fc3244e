/*
 * Reports readiness as a Flow of Boolean; AlwaysNotReady is a shared singleton for cases where
 * readiness is always false.
 */
package payments.client;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.annotation.NonNull;

public interface ReadinessCheck {
    @NonNull
    Flow<Boolean> isReady();

    @StabilityInferred(parameters = 1)
    final class AlwaysNotReady implements ReadinessCheck {
        public static final int $stable = 0;

        @NonNull
        public static final AlwaysNotReady INSTANCE = new AlwaysNotReady();

        @Override
        @NonNull
        public Flow<Boolean> isReady() {
            // flowOf emits this one false value and then completes.
            return FlowKt.flowOf(Boolean.FALSE);
        }
    }
}
