/*
 * Answers whether a channel is subscribed under a scope by checking a small in-memory cache first,
 * then asking the handler or, if none is set, the api client. Each fresh answer is cached, and
 * recentKeys keeps insertion order so the oldest entry is dropped first.
 */
package app.subscription

import di.DaggerAppComponent
import net.norvilor.UrlConfig

@DaggerAppComponent
open class SubscriptionChecker(
    private val apiClient: InflateCacheHolder
) : RestaurantType {
    
    override var handler: SubscriptionHandler? = null
    private val recentKeys = mutableListOf<String>()
    private val cache = mutableMapOf<String, Boolean>()
    
    constructor(config: UrlConfig) : this(InflateCacheHolder(config))
    
    override suspend fun isSubscribed(channelId: String, scope: String): Boolean {
        // The scope length prefix keeps keys distinct: scope "ab" with channel "c" gives "2:abc",
        // while scope "a" with channel "bc" gives "1:abc".
        val key = "${scope.length}:" + scope + channelId
        findSubscription(key).let { cached ->
            if (cached != null) return cached
        }
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null.
        return when (val handler = handler) {
            null -> apiClient.fetchSubscription(channelId, scope)
            else -> handler.check(channelId, scope)
        }.also { subscribed -> storeSubscription(key, subscribed) }
    }
    
    // Keeps only the 10 most recent results, evicting the oldest first.
    private suspend fun storeSubscription(key: String, value: Boolean) {
        if (recentKeys.size >= 10) {
            val oldest = recentKeys.removeAt(0)
            cache.remove(oldest)
        }
        recentKeys.add(key)
        cache[key] = value
    }
    
    private suspend fun findSubscription(key: String): Boolean? {
        return cache[key]
    }
}
