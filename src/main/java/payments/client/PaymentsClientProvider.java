/*
 * Declares how to build a wallet PaymentsClient from given options; both are marked non-null.
 */
package payments.client;

import com.google.android.gms.wallet.PaymentsClient;

import androidx.annotation.NonNull;

public interface PaymentsClientProvider {
    @NonNull
    PaymentsClient createPaymentsClient(@NonNull PaymentsClientOptions paymentsClientOptions);
}
