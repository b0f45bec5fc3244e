package app.model2

import app.util.ErrorCode
import com.telsavel.android.gm21.data.service.MichelinGuideAPIException

/**
 * The receiver may be null. A null exception, a case matching no ErrorCode value, or an unlisted
 * ErrorCode all map to UNKNOWN. find takes the first entry with a matching value.
 */
fun MichelinGuideAPIException?.mapApiException() = when (
    ErrorCode.entries.find { it.value == this?.case }
) {
    ErrorCode.NO_INTERNET_CONNECTION -> ErrorEntity.ErrorType.NO_INTERNET
    ErrorCode.SOCKET_TIME_OUT -> ErrorEntity.ErrorType.SOCKET_TIME_OUT
    ErrorCode.UNKNOWN_HOST_EXCEPTION -> ErrorEntity.ErrorType.UNKNOWN_HOST_EXCEPTION
    ErrorCode.SSL_HANDSHAKE_EXCEPTION -> ErrorEntity.ErrorType.SSL_HANDSHAKE_EXCEPTION
    ErrorCode.BAD_REQUEST -> ErrorEntity.ErrorType.BAD_REQUEST
    ErrorCode.UN_AUTHORIZED -> ErrorEntity.ErrorType.UNAUTHORIZED
    ErrorCode.FORBIDDEN -> ErrorEntity.ErrorType.FORBIDDEN
    ErrorCode.NOT_FOUND -> ErrorEntity.ErrorType.NOT_FOUND
    ErrorCode.INTERNAL_SERVER_ERROR -> ErrorEntity.ErrorType.INTERNAL_SERVER_ERROR
    ErrorCode.BAD_GATEWAY -> ErrorEntity.ErrorType.BAD_GATEWAY
    ErrorCode.SERVICE_UNAVAILABLE -> ErrorEntity.ErrorType.SERVICE_UNAVAILABLE
    ErrorCode.GATEWAY_TIMEOUT -> ErrorEntity.ErrorType.GATEWAY_TIMEOUT
    ErrorCode.CONFLICT_ERROR -> ErrorEntity.ErrorType.CONFLICT
    else -> ErrorEntity.ErrorType.UNKNOWN
}
