/*
 * Maps a thrown exception onto an ErrorType value by testing its class in a fixed order. An
 * HttpException is handed to fromHttpStatusCode, which finds its numeric status among
 * HttpStatusCode entries and maps the known ones.
 */
package app.city

import app.util.ErrorCode
import app.util.HttpStatusCode
import java.io.FileNotFoundException
import java.io.IOError
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

/**
 * Extension function to convert a Throwable to a specific error type based on certain conditions.
 *
 * @see ErrorType
 */
fun Throwable.toErrorType(): app.city.ErrorType {
    return when {
        // Checked first because the no-connection case is an IOException told apart only by its
        // message, and the later IOException branch would otherwise take it.
        this is IOException && message == ErrorCode.NO_INTERNET_CONNECTION.message -> app.city.ErrorType.NO_INTERNET_CONNECTION
        this is HttpException -> fromHttpStatusCode(code())
        this is UnknownHostException -> app.city.ErrorType.UNKNOWN_HOST_EXCEPTION
        this is SSLHandshakeException -> app.city.ErrorType.SSL_HANDSHAKE_EXCEPTION
        this is SocketTimeoutException -> app.city.ErrorType.SOCKET_TIMEOUT
        this is FileNotFoundException -> app.city.ErrorType.FILE_NOT_FOUND
        // The four exception types above are IOException subclasses, so they must be tested before
        // this broader branch.
        this is IOException -> app.city.ErrorType.IO_EXCEPTION
        this is IOError -> app.city.ErrorType.IO_ERROR
        else -> app.city.ErrorType.UNKNOWN
    }
}

/**
 * Converts an HTTP status code to a specific error type.
 *
 * @param code The HTTP status code.
 * @see ErrorType
 */
fun fromHttpStatusCode(code: Int) : app.city.ErrorType =
    HttpStatusCode.values().find { it.value == code }.let {
        // A status with no HttpStatusCode entry makes find return null, which falls to UNKNOWN;
        // for example 418 gives UNKNOWN, as no branch here names it.
        when (it) {
            HttpStatusCode.HTTP_400 -> app.city.ErrorType.BAD_REQUEST
            HttpStatusCode.HTTP_401 -> app.city.ErrorType.UNAUTHORIZED
            HttpStatusCode.HTTP_403 -> app.city.ErrorType.FORBIDDEN
            HttpStatusCode.HTTP_404 -> app.city.ErrorType.NOT_FOUND
            HttpStatusCode.HTTP_409 -> app.city.ErrorType.CONFLICT_ERROR
            HttpStatusCode.HTTP_500 -> app.city.ErrorType.INTERNAL_SERVER_ERROR
            HttpStatusCode.HTTP_502 -> app.city.ErrorType.BAD_GATEWAY
            HttpStatusCode.HTTP_503 -> app.city.ErrorType.SERVICE_UNAVAILABLE
            HttpStatusCode.HTTP_504 -> app.city.ErrorType.GATEWAY_TIMEOUT
            else -> app.city.ErrorType.UNKNOWN
        }
    }
