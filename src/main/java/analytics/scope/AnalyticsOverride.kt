package analytics.scope

import analytics.AnalyticsHolder
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Runs [block] with [analytics] installed as the shared instance, then puts back the previous one.
 */
inline fun withAnalytics(
    analytics: FirebaseAnalytics,
    block: () -> Unit,
) {
    // Holding the lock for the whole block stops concurrent overrides from interleaving and
    // restoring each other's instance.
    synchronized(AnalyticsHolder.lock()) {
        val previous = AnalyticsHolder.currentAnalytics()
        AnalyticsHolder.setCurrentAnalytics(analytics)
        try {
            block()
        } finally {
            AnalyticsHolder.setCurrentAnalytics(previous)
        }
    }
}
