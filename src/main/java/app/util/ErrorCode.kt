package app.util

/**
 * The error cases carried by MichelinGuideAPIException. [value] is the case text; [code],
 * [message] and [getCase] all give the same text.
 */
enum class ErrorCode(val value: String) {
    NO_INTERNET_CONNECTION("NO_INTERNET_CONNECTION"),
    SOCKET_TIME_OUT("SOCKET_TIME_OUT"),
    UNKNOWN_HOST_EXCEPTION("UNKNOWN_HOST_EXCEPTION"),
    SSL_HANDSHAKE_EXCEPTION("SSL_HANDSHAKE_EXCEPTION"),
    BAD_REQUEST("BAD_REQUEST"),
    UN_AUTHORIZED("UN_AUTHORIZED"),
    FORBIDDEN("FORBIDDEN"),
    NOT_FOUND("NOT_FOUND"),
    CONFLICT_ERROR("CONFLICT_ERROR"),
    INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
    BAD_GATEWAY("BAD_GATEWAY"),
    SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),
    GATEWAY_TIMEOUT("GATEWAY_TIMEOUT"),
    UN_KNOWN_ERROR("UN_KNOWN_ERROR");

    val code: String get() = value

    val message: String get() = value

    fun getCase(): String = value
}
