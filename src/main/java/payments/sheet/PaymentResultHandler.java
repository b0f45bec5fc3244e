/*
 * Single callback taking a BaseContainerBinding, an A_2.b_2 result and whether a password was
 * entered.
 */
package payments.sheet;

import com.stripe.android.paymentsheet.A_2;

import androidx.annotation.NonNull;

public interface PaymentResultHandler {
    void onResult(@NonNull BaseContainerBinding binding, @NonNull A_2.b_2 paymentResult, boolean hasEnteredPassword);
}
