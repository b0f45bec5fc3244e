/*
 * Applies the caller's block to a fresh AndroidConfig and passes it to a new AndroidEngine on each
 * create call.
 */
package app.network2

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory as h_2

object AndroidEngineFactory : h_2<AndroidConfig> {
    override fun create(block: AndroidConfig.() -> Unit): HttpClientEngine {
        val config = AndroidConfig().apply(block)
        return AndroidEngine(config)
    }
}
