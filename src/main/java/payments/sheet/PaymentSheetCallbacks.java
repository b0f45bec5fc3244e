/*
 * Exposes payment sheet events and states as EventFlows and accepts error messages as strings.
 */
package payments.sheet;

import io.EventFlow;

import androidx.annotation.NonNull;

public interface PaymentSheetCallbacks {
    @NonNull
    EventFlow<PaymentSheetEvent> getEvents();

    @NonNull
    EventFlow<PaymentSheetState> getStates();

    void reportError(@NonNull String error);
}
