/*
 * Shows a web page from the fragment arguments in a WebView, with a loading animation while it
 * loads and a header include shown instead when there is no network. onViewCreated sets up back
 * handling, then reads the URL, title and origin screen from the arguments and calls loadUrl.
 * loadUrl configures the WebView and installs a client that switches between the animation, the
 * WebView and the header as pages start, become visible or fail. The stored origin screen decides
 * where both the system back gesture and the toolbar navigation button lead.
 */
package com.telsavel.android.gm21.ui.welcomescreen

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
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.telsavel.android.gm21.R
import app.databinding.WebViewLottieBinding as FragmentWebviewBinding
import dagger.hilt.android.AndroidEntryPoint
import welcome.screen.CommonWebViewFragmentBase
import app.ui.base.viewBinding
import app.util.ScreenName
import app.util.AppConstants
import app.util.navigateSafely
import app.util.navigateUp

@AndroidEntryPoint
class CommonWebViewFragment : CommonWebViewFragmentBase(R.layout.fragment_webview) {

    private val binding by viewBinding(FragmentWebviewBinding::bind)

    /**
     * The origin screen comes from the arguments; this welcome default makes back navigate up when
     * none is given.
     */
    private var fromScreen: String = ScreenName.WELCOME_SCREEN.value
    private var webViewTitle: String = ""

    /**
     * Login, hotel booking, profile and welcome origins all pop the back stack; any other origin
     * string navigates to the home destination instead.
     */
    private fun navigateBack() {
        when {
            fromScreen == ScreenName.LOGIN_SCREEN.value -> navigateUp()

            fromScreen == ScreenName.HOTEL_BOOKING_SCREEN.value ||
                    fromScreen == ScreenName.YOUR_PROFILE_SCREEN.value ||
                    fromScreen == ScreenName.WELCOME_SCREEN.value -> navigateUp()

            else -> navigateSafely(R.id.dest_home)
        }
    }

    private fun registerBackCallback() {
        try {
            // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed
            // and is not stacked up on later visits.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            })
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrl(url: String) {
        // Connectivity is checked once before loading; when offline, nothing is loaded, the
        // WebView is hidden and the header include is shown.
        val isNetworkConnected = AppConstants.isNetworkConnected(requireContext())
        if (isNetworkConnected) {
            with(binding.webView) {
                settings.javaScriptEnabled = true
                settings.allowFileAccess = true
                settings.loadsImagesAutomatically = true
                scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
                settings.domStorageEnabled = true
                // The cache is cleared on each call, so every load fetches the page again.
                clearCache(true)
            }
            binding.webView.webViewClient = object : WebViewClient() {
                @Deprecated("Should use composable instead")
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String?
                ): Boolean {
                    // Every link that is followed opens inside this WebView; a null URL returns
                    // true, which drops that navigation.
                    view.loadUrl(url ?: return true)
                    return true
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    // Undoes onPageStarted once the new page has content to draw.
                    binding.animationView.isVisible = false
                    binding.webView.isVisible = true
                }

                // Each page start, including links followed inside the view, hides the WebView;
                // the animation is shown only when a view is passed in.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    if (view != null) {
                        binding.animationView.isVisible = true
                    }
                    binding.webView.isVisible = false
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Connectivity is checked again here, so an error while online leaves the
                    // views as they are, and only an offline failure swaps in the header.
                    val isNetworkConnected = AppConstants.isNetworkConnected(requireContext())
                    if (!isNetworkConnected) {
                        binding.webView.isVisible = false
                        binding.headerInclude.root.isVisible = true
                    }
                    super.onReceivedError(view, request, error)
                }

                // Pages with certificate errors are never loaded.
                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    handler.cancel()
                }
            }
            binding.webView.loadUrl(url)
            // Hides any header that an earlier offline attempt left visible, now that a load has
            // been issued.
            binding.headerInclude.root.isVisible = false
        } else {
            binding.webView.isVisible = false
            binding.headerInclude.root.isVisible = true
        }
    }

    override fun initViews() {
        registerBackCallback()
        // The toolbar navigation button uses the same destination rule as the system back.
        binding.footerInclude.toolbar.setNavigationOnClickListener {
            navigateBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stays null if the base class throws while creating the view.
        var view: View? = null
        try {
            view = super.onCreateView(inflater, container, savedInstanceState)
        } catch (e: Exception) {
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActivityColor(ContextCompat.getColor(requireContext(), R.color.onSecondary), requireActivity())
        // Back handling and the toolbar button are set up before any URL is loaded.
        initViews()
        setupListeners()
        if (arguments != null) {
            val url = getArguments()?.getString("BUNDLE_URL")
            // The arguments must hold BUNDLE_URL whenever they exist; the toolbar title is then
            // set to the privacy policy string.
            loadUrl(url!!)
            binding.footerInclude.toolbar.title = getString(R.string.privacyPolicy)
            binding.footerInclude.titleText.isVisible = true
            binding.footerInclude.imageView.isVisible = true
            // Read after loading has started, because only navigateBack uses it, when the screen
            // is left.
            fromScreen = getArguments()?.getString("BUNDLE_NAV_PRIVACY_POLICY_FROM_SCREEN") ?: ScreenName.WELCOME_SCREEN.value
            webViewTitle = getArguments()?.getString("BUNDLE_WEBVIEW_TITLE") ?: ""
            // A custom title only fills titleText; if it is empty or missing, that text stays as
            // the layout sets it, and the toolbar keeps the privacy policy title.
            if (webViewTitle.isNotEmpty()) {
                binding.footerInclude.titleText.text = webViewTitle
            }
        }
    }

    override fun setupListeners() {
    }
}
