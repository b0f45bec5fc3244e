package app.result

import app.util.ErrorCode
import app.util.HttpStatusCode
import com.algolia.search.exception.UnreachableHostsException
import com.telsavel.android.gm21.data.service.MichelinGuideAPIException
import java.io.FileNotFoundException
import java.io.IOError
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

/**
 *  Contains a state, data, and exception of the performed operation..
 * @param data is the payload that will be set on @see[DataResult].
 * @param mgException is the wrapper object that will be set on @see[DataResult]
 */
@Deprecated(message = "Allows for nullability, hence a bad practice", replaceWith = ReplaceWith("data/model/Response.kt"))
data class DataResult<T>(
    val status: ResourceStatus, val data: T?, val mgException: MichelinGuideAPIException?
) {
    /** The status, data and error under the names the list screens read them by. */
    val state: ResourceStatus get() = status
    val payload: T? get() = data
    val error: MichelinGuideAPIException? get() = mgException

    companion object {

        fun <T> success(data: T?) = DataResult(ResourceStatus.SUCCESS, data, null)

        fun <T> loading(data: T?) = DataResult(ResourceStatus.LOADING, data, null)

        /**
         * An ERROR result without data: with a message, as in fromMessage; without one, the
         * throwable is mapped as in fromThrowable.
         */
        fun <T> error(message: String?, throwable: Throwable?): DataResult<T> =
            if (message != null) fromMessage(message, throwable) else fromThrowable(null, throwable)

        /** An ERROR result that keeps the given data, mapped as in fromThrowable. */
        fun <T> failure(data: T?, e: Throwable?): DataResult<T> = fromThrowable(data, e)

        /**
         * Always produces an ERROR result that keeps the given data. A null or unmatched throwable
         * maps to UN_KNOWN_ERROR.
         */
        fun <T> fromThrowable(data: T?, e: Throwable?): DataResult<T> {
            var error = MichelinGuideAPIException(ErrorCode.UN_KNOWN_ERROR.getCase(), e)

            // Only an IOException carrying the no-internet message is mapped here; other IOExceptions fall through
            when {
                // UnknownHostException, SSLHandshakeException, SocketTimeoutException and
                // FileNotFoundException are all IOExceptions, so one carrying the no-internet
                // message is reported as NO_INTERNET_CONNECTION rather than by its type.
                e is IOException && e.message == ErrorCode.NO_INTERNET_CONNECTION.getCase() -> {
                    error = MichelinGuideAPIException(ErrorCode.NO_INTERNET_CONNECTION.getCase(), e)
                }
                e is HttpException -> {
                    // Status codes not listed here, such as 418, fall back to UN_KNOWN_ERROR.
                    error = when (e.code()) {
                        HttpStatusCode.HTTP_400.getCode() -> MichelinGuideAPIException(ErrorCode.BAD_REQUEST.getCase(), e)
                        HttpStatusCode.HTTP_401.getCode() -> MichelinGuideAPIException(ErrorCode.UN_AUTHORIZED.getCase(), e)
                        HttpStatusCode.HTTP_403.getCode() -> MichelinGuideAPIException(ErrorCode.FORBIDDEN.getCase(), e)
                        HttpStatusCode.HTTP_404.getCode() -> MichelinGuideAPIException(ErrorCode.NOT_FOUND.getCase(), e)
                        HttpStatusCode.HTTP_409.getCode() -> MichelinGuideAPIException(ErrorCode.CONFLICT_ERROR.getCase(), e)
                        HttpStatusCode.HTTP_500.getCode() -> MichelinGuideAPIException(ErrorCode.INTERNAL_SERVER_ERROR.getCase(), e)
                        HttpStatusCode.HTTP_502.getCode() -> MichelinGuideAPIException(ErrorCode.BAD_GATEWAY.getCase(), e)
                        HttpStatusCode.HTTP_503.getCode() -> MichelinGuideAPIException(ErrorCode.SERVICE_UNAVAILABLE.getCase(), e)
                        HttpStatusCode.HTTP_504.getCode() -> MichelinGuideAPIException(ErrorCode.GATEWAY_TIMEOUT.getCase(), e)
                        else -> MichelinGuideAPIException(ErrorCode.UN_KNOWN_ERROR.getCase(), e)
                    }
                }
                // This branch and the ones below it must stay above the plain IOException branch,
                // or these subclasses would be caught there first.
                e is UnknownHostException || e is UnreachableHostsException -> {
                    error = MichelinGuideAPIException(ErrorCode.UNKNOWN_HOST_EXCEPTION.getCase(), e)
                }
                e is SSLHandshakeException -> {
                    error = MichelinGuideAPIException(ErrorCode.SSL_HANDSHAKE_EXCEPTION.getCase(), e)
                }
                e is SocketTimeoutException -> {
                    error = MichelinGuideAPIException(ErrorCode.SOCKET_TIME_OUT.getCase(), e)
                }
                e is FileNotFoundException -> {
                    error = MichelinGuideAPIException(ErrorCode.UN_KNOWN_ERROR.getCase(), e)
                }
                e is IOException -> {
                    error = MichelinGuideAPIException(ErrorCode.UN_KNOWN_ERROR.getCase(), e)
                }
                // IOError is an Error, not an IOException, so it needs its own branch.
                e is IOError -> {
                    error = MichelinGuideAPIException(ErrorCode.UN_KNOWN_ERROR.getCase(), e)
                }
            }

            return DataResult(ResourceStatus.ERROR, data, error)
        }

        /**
         * The exception is passed through unchanged and may be null; data is always null.
         */
        fun <T> fromApiError(exception: MichelinGuideAPIException?): DataResult<T> = DataResult(ResourceStatus.ERROR, null, exception)

        /**
         * The string is the exception message, not a payload; the result never carries data.
         */
        fun <T> fromMessage(data: String, e: Throwable?): DataResult<T> {
            val error = MichelinGuideAPIException(data, e)
            return DataResult(ResourceStatus.ERROR, null, error)
        }
    }
}
