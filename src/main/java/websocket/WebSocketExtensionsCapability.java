package websocket;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Capability that indicates that the current engine is ready
 * to perform WebSocket requests with extensions.
 */
public final class WebSocketExtensionsCapability implements io.ktor.client.engine.HttpClientEngineCapability<Unit> {

    /**
     * This is the single shared instance. Since equals is not overridden, a second instance would
     * not compare equal.
     */
    @NotNull
    public static final WebSocketExtensionsCapability INSTANCE = new WebSocketExtensionsCapability();

    @Override
    @NotNull
    public String toString() {
        // Gives a readable name in logs and error messages.
        return "WebSocketExtensionsCapability";
    }
}
