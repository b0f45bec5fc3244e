/*
 * Base screen showing a URL from its arguments in a WebView under a toolbar, with a loading
 * animation and a no-connection layout. onViewCreated lets BaseFragment build its dialog, colors
 * the status bar, reads BUNDLE_URL and TOOLBAR_TITLE and starts loading, then wires the toolbar's
 * back action. The WebViewClient swaps the animation and the web view as pages start and commit,
 * cancels on SSL errors and sends non-HTTPS links out of the screen. Extension properties at the
 * end map layout views to the names used here.
 */
package app.ui.base

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding.ToolbarBinding3
import app.databinding.WebViewLottieBinding as FragmentWebviewBinding
import app.util.AppConstants
import app.util.isHttpsUrl
import app.util.navigateUp
import app.util.openUrl
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity

@Deprecated(
  "Should use composable implementation",
  ReplaceWith(
    "ComposableWebViewFragment",
  ),
)
abstract class WebViewFragment : BaseFragment(R.layout.fragment_webview) {
  private val binding by viewBinding(FragmentWebviewBinding::bind)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // White status bar; setActivityColor only acts for LaunchActivity and DashboardActivity hosts.
    setActivityColor(ContextCompat.getColor(requireContext(), R.color.white), requireActivity())
    readArguments()
    setupToolbar()
  }

  override fun setupListeners() {}

  override fun initViews() {}

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? =
    try {
      // Any exception from inflation yields a null view, so onViewCreated is not called and the
      // screen stays empty.
      super.onCreateView(inflater, container, savedInstanceState)
    } catch (e: Exception) {
      null
    }

  private fun readArguments() {
    // Without arguments nothing loads and the toolbar keeps its layout defaults.
    if (arguments != null) {
      val url = arguments?.getString("BUNDLE_URL")
      val toolbarTitle = arguments?.getString("TOOLBAR_TITLE")
      loadUrl(url ?: "")
      // The toolbar title is always the em_legal string; the passed title goes into the separate
      // title view.
      binding.toolbarLayout.toolbar.title = getString(R.string.em_legal)
      binding.toolbarLayout.toolbarTitle.visibility = View.VISIBLE
      binding.toolbarLayout.toolbarIcon.visibility = View.VISIBLE
      binding.toolbarLayout.toolbarTitle.text = toolbarTitle
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun loadUrl(url: String) {
    // Offline at start: show the no-connection layout and return before any setting or client is
    // applied.
    if (!AppConstants.isNetworkConnected(requireContext())) {
      binding.webView.visibility = View.GONE
      binding.noConnectionLayout.root.visibility = View.VISIBLE
      return
    }
    binding.webView.settings?.javaScriptEnabled = true
    binding.webView.settings?.allowFileAccess = true
    binding.webView.settings?.loadsImagesAutomatically = true
    binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
    binding.webView.settings?.domStorageEnabled = true
    // Clears cached resources and stored SSL decisions on every load.
    binding.webView.clearCache(true)
    binding.webView.clearSslPreferences()
    binding.webView.webViewClient =
      object : WebViewClient() {
        override fun onPageCommitVisible(
          view: WebView?,
          url: String?,
        ) {
          super.onPageCommitVisible(view, url)
          // Any exception from touching the views is swallowed, so this callback cannot crash the
          // screen.
          try {
            // Content is visible: hide the animation and show the page; onPageStarted does the
            // reverse.
            binding.loadingView.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
          } catch (e: Exception) {
          }
        }

        override fun onPageStarted(
          view: WebView?,
          url: String?,
          favicon: Bitmap?,
        ) {
          super.onPageStarted(view, url, favicon)
          try {
            binding.loadingView.visibility = View.VISIBLE
            binding.webView.visibility = View.GONE
          } catch (e: Exception) {
          }
        }

        override fun onReceivedError(
          view: WebView?,
          request: WebResourceRequest?,
          error: WebResourceError?,
        ) {
          try {
            // A null request counts as main frame; errors in subresources leave the page loading.
            if (request?.isForMainFrame != false) binding.webView.stopLoading()
            // Checking context first keeps requireContext from throwing once detached; the
            // no-connection layout appears only if offline.
            if (context != null && !AppConstants.isNetworkConnected(requireContext())) {
              binding.webView.visibility = View.GONE
              binding.noConnectionLayout.root.visibility = View.VISIBLE
            }
          } catch (e: Exception) {
          }
          super.onReceivedError(view, request, error)
        }

        override fun onReceivedSslError(
          view: WebView?,
          handler: SslErrorHandler,
          error: SslError,
        ) {
          try {
            // Every SSL error cancels the request; no certificate problem is ever let through.
            handler.cancel()
          } catch (e: Exception) {
          }
        }

        @Deprecated("Should use composable instead")
        override fun shouldOverrideUrlLoading(
          view: WebView?,
          url: String?,
        ): Boolean {
          try {
            // HTTPS links stay in this WebView; anything else goes to the activity's openUrl and
            // the screen navigates up.
            if (url != null && isHttpsUrl(url)) {
              view?.loadUrl(url)
            } else {
              requireActivity().openUrl(url ?: "")
              navigateUp()
            }
          } catch (e: Exception) {
          }
          // Always true, so the WebView never follows a link by itself; HTTPS links are loaded
          // explicitly above.
          return true
        }
      }
    // Hidden here so an earlier offline state does not linger once a load starts.
    binding.webView.loadUrl(url)
    binding.noConnectionLayout.root.visibility = View.GONE
  }

  open fun setupToolbar() {
    // Back arrow navigates up; subclasses may override to change this.
    binding.toolbarLayout.toolbar.setNavigationOnClickListener { navigateUp() }
  }

  /** The screen's toolbar, whose navigation icon a subclass may set. */
  protected val toolbar get() = binding.toolbarLayout.toolbar

  /** Shows or hides the dashboard's navigation bar under the screen. */
  fun showNavBar(show: Boolean) {
    (activity as? DashboardActivity)?.binding?.composeView?.isVisible = show
  }

  /** Shows or hides the screen's toolbar. */
  fun showToolbar(show: Boolean) {
    // Hides the whole included toolbar layout, title and icon too.
    binding.toolbarLayout.root.isVisible = show
  }
}

// The web view layout's views under the names this screen uses.
private val FragmentWebviewBinding.toolbarLayout get() = footerInclude
private val ToolbarBinding3.toolbarTitle get() = titleText
private val ToolbarBinding3.toolbarIcon get() = imageView
private val FragmentWebviewBinding.loadingView get() = animationView
private val FragmentWebviewBinding.noConnectionLayout get() = headerInclude
