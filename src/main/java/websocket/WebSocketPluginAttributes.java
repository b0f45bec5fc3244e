/*
 * Static shared handles for the client WebSocket plugin: an attribute key for the WebSocket
 * extensions list, and a logger named after the plugin class.
 */
package websocket;

import io.ktor.websocket.WebSocketExtension;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;

public final class WebSocketPluginAttributes {
    /**
     * One key instance is created at class load and shared, so every store and lookup uses the
     * same key.
     */
    @NotNull
    public static final io.ktor.util.AttributeKey<List<WebSocketExtension<?>>> extensionsKey = new io.ktor.util.AttributeKey<>("Websocket extensions");
    /**
     * The logger name is a fixed string, not derived from this class.
     */
    @NotNull
    public static final Logger logger = io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.websocket.WebSockets");

    public static final io.ktor.util.AttributeKey getExtensionsKey() {
        return extensionsKey;
    }

    @NotNull
    public static final Logger getLogger() {
        return logger;
    }
}
