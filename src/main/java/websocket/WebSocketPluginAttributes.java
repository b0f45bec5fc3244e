package websocket;

import io.ktor.websocket.WebSocketExtension;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;

public final class WebSocketPluginAttributes {
    @NotNull
    public static final lm.b_2<List<WebSocketExtension<?>>> extensionsKey = new lm.b_2<>("Websocket extensions");
    @NotNull
    public static final Logger logger = sm.a_2.a("io.ktor.client.plugins.websocket.WebSockets");

    public static final lm.b_2 getExtensionsKey() {
        return extensionsKey;
    }

    @NotNull
    public static final Logger getLogger() {
        return logger;
    }
}
