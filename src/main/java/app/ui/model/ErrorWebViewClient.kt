/*
 * Reports WebView load error codes to a callback and leaves non-HTTP requests to the default
 * handling.
 */
package app.ui.model

import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class ErrorWebViewClient(val errorReceived: (Int) -> Unit) : WebViewClient() {
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Errors with no code, and those coded ERROR_UNKNOWN, are not reported. The superclass
        // still runs after the check.
        error?.errorCode?.let {
            if (it != ERROR_UNKNOWN) {
                errorReceived.invoke(it)
            }
        }

        super.onReceivedError(view, request, error)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // A null request turns into the string "null", which fails the HTTP check and goes to the
        // superclass. Plain HTTP URLs get null.
        return if (!URLUtil.isHttpUrl(request?.url.toString()))
            return super.shouldInterceptRequest(view, request)
        else null
    }
}
