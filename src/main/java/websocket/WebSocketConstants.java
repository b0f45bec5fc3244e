/*
 * WebSocket handshake constants: a 16-byte key length and protocol version 13.
 */
package websocket;

import org.jetbrains.annotations.NotNull;

public final class WebSocketConstants {
    public static final int KEY_LENGTH = 16;

    @NotNull
    public static final String VERSION = "13";
}
