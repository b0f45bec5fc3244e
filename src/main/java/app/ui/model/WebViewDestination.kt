/*
 * Shows a page in a Compose screen that has a titled top bar and an embedded WebView, taking the
 * title and URL from the view model's state. When a page fails to load, the WebView client passes
 * the error code to the view model. The view model sends the error back as a one-time event, and
 * this screen shows it as an error dialog. Either dialog button first clears the view model's
 * dialog flag and then navigates back.
 */
package app.ui.model

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.AppColors
import app.util.showErrorDialog

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewDestination(
    viewModel: WebViewViewModel, activity: Activity, back: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Each button calls clearError before back, so a later failed load can raise a new dialog.
    ObserveAsEvents(flow = viewModel.errorEvents) { error ->
        showErrorDialog(
            context = context,
            errorEntity = error,
            confirm = {
                viewModel.clearError()
                back()
            },
            dismiss = {
                viewModel.clearError()
                back()
            }
        )
    }

    Scaffold(
        topBar = {
            TopAppBarWithTitle(
                title = uiState.title,
                backgroundColor = AppColors.topBarBackground,
                onBackAction = back,
                modifier = Modifier
            )
        }
    ) { paddingValues ->
        AndroidView(
            modifier = Modifier.padding(paddingValues),
            factory = { context ->
                WebView(activity).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    // An error code is passed to the view model, and the page load is then stopped
                    // so the failed page does not keep loading behind the dialog.
                    webViewClient = ErrorWebViewClient { errorCode ->
                        viewModel.onWebViewError(errorCode)
                        stopLoading()
                    }

                    settings.apply {
                        javaScriptEnabled = true
                        allowFileAccess = true
                        loadsImagesAutomatically = true
                        scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
                        domStorageEnabled = true
                    }
                    clearCache(true)
                    clearSslPreferences()
                    clearCache(true)
                    clearSslPreferences()

                }
            },
            update = { webView ->
                if (webView.tag != uiState.url) {
                    // update runs on every recomposition. Storing the loaded URL in the view's tag
                    // makes it reload only when the URL really changes, so a change to the title
                    // alone leaves the page as it is.
                    webView.tag = uiState.url
                    webView.loadUrl(uiState.url)
                }
            }
        )
    }
}
