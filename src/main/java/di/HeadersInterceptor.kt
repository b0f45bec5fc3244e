/*
 * Swaps each outgoing request's User-Agent for the value from buildUserAgent before passing the
 * request on.
 */
package di

import app.util.AppConstants.buildUserAgent
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // removeHeader comes first because addHeader appends, which would otherwise leave two
        // User-Agent values.
        val newRequest = chain.request().newBuilder()
            .removeHeader("User-Agent")
            .addHeader("User-Agent", buildUserAgent())
            .build()

        return chain.proceed(newRequest)
    }
}
