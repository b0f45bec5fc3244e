package di

import android.content.Context
import app.util.AppConstants
import app.util.ErrorCode
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once with the NO_INTERNET_CONNECTION IOException (which toErrorType maps to
 * ErrorType.NO_INTERNET_CONNECTION) when the device has no network.
 */
class NetworkConnectivityInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!AppConstants.isNetworkConnected(context)) {
            throw IOException(ErrorCode.NO_INTERNET_CONNECTION.value)
        }
        return chain.proceed(chain.request())
    }
}
