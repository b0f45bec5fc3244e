// Stand-in for the payment SDK's client (not served here): only the members the app calls.
// There is no fraud-signal service on this machine, so a radar session is never created: the
// callback gets an error, and the app books without a session id, as it does when the service
// fails.
package com.stripe.android

import android.content.Context
import com.stripe.android.model.RadarSession

/** Result callback of the SDK's asynchronous calls: exactly one of the two is called. */
interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)

    fun onError(e: Exception)
}

class Stripe(
    context: Context,
    val publishableKey: String,
    val stripeAccountId: String? = null
) {
    fun createRadarSession(
        stripeAccountId: String? = this.stripeAccountId,
        callback: ApiResultCallback<RadarSession>
    ) {
        callback.onError(IllegalStateException("No radar session service is reachable from this build"))
    }
}
