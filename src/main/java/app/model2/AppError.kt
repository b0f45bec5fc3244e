package app.model2

import app.city.ErrorType

/**
 * An error the UI can show: a failed remote call ([NetworkError]) or an account problem
 * ([AccountError]). Both are closed sets, so a `when` over AppError can be exhaustive.
 */
sealed interface AppError : ValidationResult {

    enum class NetworkError : AppError {
        NO_INTERNET,
        UNKNOWN_HOST_EXCEPTION,
        SOCKET_TIME_OUT,
        SSL_HANDSHAKE_EXCEPTION,
        BAD_REQUEST,
        UNAUTHORIZED,
        FORBIDDEN,
        NOT_FOUND,
        CONFLICT,
        INTERNAL_SERVER_ERROR,
        BAD_GATEWAY,
        SERVICE_UNAVAILABLE,
        GATEWAY_TIMEOUT,
        RESPONSE_SCHEMA_ERROR,
        CANCELED,
        UNKNOWN;

        companion object {
            /** Maps the data layer's [ErrorType] to the error shown; a null type is UNKNOWN. */
            fun fromErrorType(type: ErrorType?): NetworkError = when (type) {
                ErrorType.NO_INTERNET_CONNECTION -> NO_INTERNET
                ErrorType.UNKNOWN_HOST_EXCEPTION -> UNKNOWN_HOST_EXCEPTION
                ErrorType.SSL_HANDSHAKE_EXCEPTION -> SSL_HANDSHAKE_EXCEPTION
                ErrorType.SOCKET_TIMEOUT -> SOCKET_TIME_OUT
                ErrorType.BAD_REQUEST -> BAD_REQUEST
                ErrorType.UNAUTHORIZED -> UNAUTHORIZED
                ErrorType.FORBIDDEN -> FORBIDDEN
                ErrorType.NOT_FOUND -> NOT_FOUND
                ErrorType.CONFLICT_ERROR -> CONFLICT
                ErrorType.INTERNAL_SERVER_ERROR -> INTERNAL_SERVER_ERROR
                ErrorType.BAD_GATEWAY -> BAD_GATEWAY
                ErrorType.SERVICE_UNAVAILABLE -> SERVICE_UNAVAILABLE
                ErrorType.GATEWAY_TIMEOUT -> GATEWAY_TIMEOUT
                ErrorType.RESPONSE_SCHEMA_ERROR -> RESPONSE_SCHEMA_ERROR
                ErrorType.FILE_NOT_FOUND,
                ErrorType.IO_EXCEPTION,
                ErrorType.IO_ERROR,
                ErrorType.UNKNOWN,
                null -> UNKNOWN
            }

            /** Same mapping as [fromErrorType]. */
            fun from(type: ErrorType?): NetworkError = fromErrorType(type)
        }
    }

    enum class AccountError : AppError {
        EMPTY_RESULT,
        INVALID,
        ACCOUNT_WITH_EMAIL_NON_EXISTENT,
        EMAIL_ALREADY_EXISTS,
        APPLE_ACCOUNT_NOT_SUPPORTED,
        INCORRECT_EMAIL_PASSWORD_COMBINATION,
    }
}
