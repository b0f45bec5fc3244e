/*
 * Immutable value pairing a channel id with its set of subscriptions.
 */
package app.subscription

data class SubscriptionsResult(
    val channelId: String,
    val subscriptions: Set<String>
)
