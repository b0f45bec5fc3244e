/*
 * Holds engine settings: connect and read timeouts, both 100_000 by default, and two configurator
 * callbacks that do nothing by default.
 */
package app.network2

import io.ktor.client.engine.HttpClientEngineConfig as g_2
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

class AndroidConfig : g_2() {
    var connectTimeout = 100_000
    var readTimeout = 100_000

    var httpsConfigurator: (HttpsURLConnection) -> Unit = {}

    var connectionConfigurator: HttpURLConnection.() -> Unit = {}
}
