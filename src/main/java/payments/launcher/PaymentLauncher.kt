package payments.launcher

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.annotation.RestrictTo

/**
 * Both members default to no-ops, so implementations override only what they need and callers can
 * invoke them unconditionally.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface PaymentLauncher {
    /**
     * Does nothing by default.
     */
    fun unregister() {}

    /**
     * Does nothing by default.
     *
     * @param activityResultCaller The [ActivityResultCaller] to register with
     * @param activityResultCallback [ActivityResultCallback] to register
     */
    fun register(
        activityResultCaller: ActivityResultCaller,
        activityResultCallback: ActivityResultCallback<com.stripe.android.payments.a_2.a_3>,
    ) {}
}
