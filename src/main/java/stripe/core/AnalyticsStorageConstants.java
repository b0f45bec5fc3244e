/*
 * Holds a single name string for stored analytics requests.
 */
package stripe.core;

import androidx.annotation.NonNull;

public final class AnalyticsStorageConstants {
    @NonNull
    public static final String STORAGE_NAME = "StripeAnalyticsRequestV2Storage";

}
