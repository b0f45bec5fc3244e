/*
 * Maps every network error kind to one of four user-facing message resources: generic, timeout, no
 * connection or technical. The when has no else, so each new NetworkError value needs a branch
 * here.
 */
package app.ui.model

import com.telsavel.android.gm21.R
import app.model2.AppError

fun AppError.NetworkError.toErrorText(): UIText = when (this) {
    AppError.NetworkError.CANCELED,
    AppError.NetworkError.BAD_REQUEST,
    AppError.NetworkError.NOT_FOUND,
    AppError.NetworkError.CONFLICT,
    AppError.NetworkError.UNKNOWN,
    ->
        UIText.ResourceString(R.string.lbl_error_an_error_occurred)
    // Bad gateway responses are shown as timeouts, the same as socket and gateway timeouts.
    AppError.NetworkError.BAD_GATEWAY,
    AppError.NetworkError.SOCKET_TIME_OUT,
    AppError.NetworkError.GATEWAY_TIMEOUT,
    ->
        UIText.ResourceString(R.string.lbl_error_timeout)
    AppError.NetworkError.NO_INTERNET,
    AppError.NetworkError.UNKNOWN_HOST_EXCEPTION,
    ->
        UIText.ResourceString(R.string.lbl_no_internet_connection)
    // Authorization, schema, TLS and server failures all share the technical-error message.
    AppError.NetworkError.UNAUTHORIZED,
    AppError.NetworkError.RESPONSE_SCHEMA_ERROR,
    AppError.NetworkError.SSL_HANDSHAKE_EXCEPTION,
    AppError.NetworkError.INTERNAL_SERVER_ERROR,
    AppError.NetworkError.FORBIDDEN,
    AppError.NetworkError.SERVICE_UNAVAILABLE,
    ->
        UIText.ResourceString(R.string.lbl_error_technical)
}
