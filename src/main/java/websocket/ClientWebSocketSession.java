package websocket;

import io.ktor.websocket.Frame;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A WebSocket session opened by the HTTP client.
 */
public interface ClientWebSocketSession extends io.ktor.websocket.WebSocketSession {
    @NotNull
    io.ktor.client.call.HttpClientCall getCall();

    final class WebSocketSessionDefaults {
        // Delegates to the default send implementation and maps a completed send to Unit.
        @Nullable
        public static Object send(@NotNull ClientWebSocketSession webSocketSession, @NotNull Frame frame, @NotNull Continuation<? super Unit> continuation) {
            // The default send may suspend. In that case the COROUTINE_SUSPENDED marker has to go
            // back unchanged so the caller suspends too.
            Object result = io.ktor.websocket.WebSocketSession.DefaultImpls.send(webSocketSession, frame, continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            // Reaching this line means the send finished synchronously, so Unit is the result.
            return Unit.INSTANCE;
        }
    }
}
