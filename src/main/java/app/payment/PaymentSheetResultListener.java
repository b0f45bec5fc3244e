/*
 * Callback that receives a PaymentResult together with an A_2.b_2 value when a result is
 * delivered.
 */
package app.payment;

import androidx.annotation.NonNull;

import com.stripe.android.paymentsheet.A_2;

public interface PaymentSheetResultListener {
    void onResult(@NonNull PaymentResult result, @NonNull A_2.b_2 paymentSheetResult);
}
