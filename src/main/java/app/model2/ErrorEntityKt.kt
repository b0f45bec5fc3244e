/*
 * Maps a nullable MichelinGuideAPIException to an AppError.NetworkError by comparing the
 * exception's case with the value of each ErrorCode entry.
 */
package app.model2

import app.util.ErrorCode
import com.telsavel.android.gm21.data.service.MichelinGuideAPIException

/**
 * find returns the first entry whose value equals the case, and a null receiver compares a null
 * case. When no entry matches, the else branch returns UNKNOWN.
 */
fun MichelinGuideAPIException?.mapApiException() = when (
    ErrorCode.entries.find { it.value == this?.getCase() }
) {
    ErrorCode.NO_INTERNET_CONNECTION -> AppError.NetworkError.NO_INTERNET
    ErrorCode.SOCKET_TIME_OUT -> AppError.NetworkError.SOCKET_TIME_OUT
    ErrorCode.UNKNOWN_HOST_EXCEPTION -> AppError.NetworkError.UNKNOWN_HOST_EXCEPTION
    ErrorCode.SSL_HANDSHAKE_EXCEPTION -> AppError.NetworkError.SSL_HANDSHAKE_EXCEPTION
    ErrorCode.BAD_REQUEST -> AppError.NetworkError.BAD_REQUEST
    ErrorCode.UN_AUTHORIZED -> AppError.NetworkError.UNAUTHORIZED
    ErrorCode.FORBIDDEN -> AppError.NetworkError.FORBIDDEN
    ErrorCode.NOT_FOUND -> AppError.NetworkError.NOT_FOUND
    ErrorCode.INTERNAL_SERVER_ERROR -> AppError.NetworkError.INTERNAL_SERVER_ERROR
    ErrorCode.BAD_GATEWAY -> AppError.NetworkError.BAD_GATEWAY
    ErrorCode.SERVICE_UNAVAILABLE -> AppError.NetworkError.SERVICE_UNAVAILABLE
    ErrorCode.GATEWAY_TIMEOUT -> AppError.NetworkError.GATEWAY_TIMEOUT
    ErrorCode.CONFLICT_ERROR -> AppError.NetworkError.CONFLICT
    else -> AppError.NetworkError.UNKNOWN
}
