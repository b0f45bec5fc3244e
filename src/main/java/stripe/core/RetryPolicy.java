/*
 * Decides whether a failure can be retried, and holds retry constants.
 */
package stripe.core;

import com.stripe.android.core.exception.InvalidRequestException;

import androidx.annotation.NonNull;

public final class RetryPolicy {
    public static final int MAX_RETRIES = 5;
    @NonNull
    public static final String DATA_KEY = "data";

    public static final boolean shouldRetry(Throwable throwable) {
        return isRetryable(throwable);
    }

    /**
     * Everything except InvalidRequestException is retryable, including a null throwable, since
     * instanceof is false for null.
     */
    public static final boolean isRetryable(Throwable throwable) {
        return !(throwable instanceof InvalidRequestException);
    }
}
