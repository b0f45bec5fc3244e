package app.network2

import Kl.a_2
import Kl.h_2

object AndroidEngineFactory : h_2<AndroidConfig> {
    override fun a(block: AndroidConfig.() -> Unit): a_2 {
        // The block fills a fresh config, so engines never share settings.
        val config = AndroidConfig().apply(block)
        return AndroidEngine(config)
    }
}
