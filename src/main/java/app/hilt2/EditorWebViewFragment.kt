/*
 * Shows a web page whose address and title come from the fragment arguments, and decides for each
 * link the user taps whether to load it in place, open a store listing, or hand it to in-app
 * deep-link screens. Links pass through shouldOverrideUrlLoading, then parseDeepLink, then
 * handleDeepLink, which either navigates at once or starts a city search whose result is delivered
 * to searchResultsObserver and opened by openRestaurant. pendingUrl, restoreUrl and savedState
 * record what was loading when the fragment paused, so setupWebView can either reload that address
 * or restore the saved history when the view is rebuilt. A flag kept in the companion object marks
 * a deep link in progress, and while it is set loadUrl loads nothing.
 */
package app.hilt2

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.city.CityResponseModel
import app.databinding.FragmentWebviewBinding
import app.hotel.deeplink.HotelSearchDeepLinkModel
import app.repository.EditorialType
import app.restaurant.RestaurantModel
import app.result.DataResult
import app.result.ResourceStatus
import app.ui.base.viewBinding
import app.util.DeepLinkType
import app.util.FromScreen
import app.util.getDeviceLanguage
import app.util.isHttpsUrl
import app.util.isNetworkConnected
import app.util.logException
import app.util.navigateSafely
import app.util.parseDeepLink
import com.telsavel.android.gm21.BuildConfig
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.home.RestaurantsViewModel
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import com.telsavel.android.gm21.ui.hotel.details.HotelDetailsFragment
import com.telsavel.android.gm21.ui.hotel.home.HotelsHomeFragment
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import restaurants.state.RestaurantFlowHolder

@AndroidEntryPoint
class EditorWebViewFragment : HiltFragmentBase(R.layout.web_view_lottie) {

    /**
     * Bound to the fragment's view, so it is only used between view creation and destruction; the
     * WebView callbacks reach it through a try block.
     */
    private val binding by viewBinding(FragmentWebviewBinding::bind)
    val viewModel: RestaurantsViewModel by viewModels()
    /**
     * Address the fragment loaded itself for the last followed link; an empty string means a deep
     * link took over instead, and null means nothing is pending.
     */
    private var pendingUrl: String? = null
    /**
     * Address of the page that was showing when a deep link took over; setupWebView compares it
     * with the restored page to decide whether to step back.
     */
    private var restoreUrl: String? = null
    /**
     * elapsedRealtime value of the last link handled by shouldOverrideUrlLoading, used with
     * navigationIntervalMs to ignore taps that arrive too close together.
     */
    private var lastNavigationTime: Long = 0L
    /**
     * Minimum gap in milliseconds between two handled links; for example a second tap 1500 ms
     * after the first is returned as false without any of the routing below.
     */
    var navigationIntervalMs = 2000

    /**
     * When false, every link is loaded in place and the store and deep-link checks are skipped;
     * onViewCreated switches it on.
     */
    var webEnabled: Boolean = false
    var guideLinkEnabled: Boolean = false
    /**
     * Read from BUNDLE_IS_ARTICLE in setupToolbar; when true, followed links get their query
     * string replaced by the fixed suffix.
     */
    private var article = false
    /**
     * Filled by onPause with the WebView state and cleared in onCreate; a non-null value makes
     * setupWebView restore history instead of loading the argument URL.
     */
    private var savedState: Bundle? = null

    /**
     * Decides in handleDeepLink whether hotel links are only queued on HotelsHomeFragment or sent
     * straight to the parent fragment.
     */
    private var editorialType: EditorialType = EditorialType.RESTAURANT

    /**
     * Receives the city search started by handleDeepLink; only a non-empty success opens a screen,
     * and it always opens the first restaurant in the list.
     */
    private val searchResultsObserver = Observer<DataResult<List<RestaurantModel>>> {
        if (it != null) {
            when (it.state) {
                ResourceStatus.SUCCESS -> {
                    if (it.data != null && it.data.isNotEmpty()) {
                        Logger.debug("DeepLink Restaurants NearBy result  = %s", it.data)
                        openRestaurant(it.data[0])
                    }
                }

                ResourceStatus.ERROR -> {
                    // A failed search releases the pending flag so later loadUrl calls load pages
                    // again.
                    setDeepLinkPending(false)
                    null.logException()
                }

                ResourceStatus.LOADING -> null.logException()
                else -> Unit
            }
        }
    }

    override fun initViews() {
        null.logException()
    }

    override fun setupListeners() {
        null.logException()
    }

    /**
     * Clears the saved state and the shared pending flag, so a freshly created fragment always
     * starts by loading its argument URL.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = null
        pendingUrl = null
        restoreUrl = null
        setDeepLinkPending(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        try {
            return super.onCreateView(inflater, container, savedInstanceState)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Saves the WebView history into a fresh Bundle on every pause, so setupWebView can rebuild
     * the page when the view is recreated for the same fragment instance.
     */
    override fun onPause() {
        savedState = Bundle()
        try {
            // Empties the toolbar title; onResume puts it back from the TOOLBAR_TITLE argument.
            clearSearchText()
            savedState?.let { state ->
                binding.webView.saveState(state)
            }
        } catch (e: Exception) {
            e.logException()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            binding.footerInclude.toolbarTitle.text = arguments?.getString("TOOLBAR_TITLE")
        } catch (e: Exception) {
            e.logException()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        webEnabled = true
        guideLinkEnabled = true
        // A missing argument, or one of another type, falls back to RESTAURANT through the safe
        // cast.
        editorialType = arguments?.get("editorial_type") as? EditorialType
            ?: EditorialType.RESTAURANT

        setActivityColor(
            ContextCompat.getColor(requireContext(), R.color.toolbar_transparent_wrapper),
            requireActivity()
        )

        binding.footerInclude.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.toolbar_transparent_wrapper
            )
        )

        setupToolbar()
        setupBackNavigation()
    }

    private fun setupBackNavigation() {
        // Navigation clicks on the toolbar do nothing here
        binding.footerInclude.toolbar.setNavigationOnClickListener { }
    }

    /**
     * Steps back one entry in the WebView history only when there is one; otherwise nothing
     * happens.
     */
    fun goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        }
    }

    /**
     * Configures the WebView and its client, then either restores the state saved in onPause or
     * loads url; when there is no network it only shows the header view and returns without
     * configuring anything.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(url: String) {
        val footer_restaurant_result =
            getString(R.string.footer_restaurant_result)
        val footer_hotel_result =
            getString(R.string.footer_hotel_result)

        val source = url
        // Check if network is unavailable
        if (!isNetworkConnected(requireContext())) {
            // Offline, the page stays hidden and the header view is shown in its place.
            binding.webView.visibility = View.GONE
            binding.headerInclude.root.visibility = View.VISIBLE
            return
        }
        binding.webView.settings?.javaScriptEnabled = true
        binding.webView.settings?.allowFileAccess = true
        binding.webView.settings?.loadsImagesAutomatically = true
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
        binding.webView.settings?.setDomStorageEnabled(true)
        binding.webView.settings?.loadWithOverviewMode = true
        binding.webView.settings?.useWideViewPort = true
        // Cache and remembered SSL choices are cleared on every setup, so each visit starts
        // without stored responses or earlier certificate decisions.
        binding.webView.clearCache(true)
        binding.webView.clearSslPreferences()
        // The client swaps the loading animation and the page while pages load, handles errors,
        // and routes every link the user follows.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(
                view: WebView?,
                url: String?,
            ) {
                super.onPageCommitVisible(view, url)
                try {
                    binding.animationView.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.logException()
                }
            }

            // While a page is loading, the animation shows and the WebView stays hidden until
            // onPageCommitVisible reverses this.
            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                try {
                    binding.animationView.visibility = View.VISIBLE
                    binding.webView.visibility = View.GONE
                } catch (e: Exception) {
                    e.logException()
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                try {
                    // A null request also counts as the main frame here, because null != false is
                    // true, so loading stops in that case as well.
                    if (request?.isForMainFrame != false) binding.webView.stopLoading()
                    if (context != null) {
                        if (!isNetworkConnected(requireContext())) {
                            binding.webView.visibility = View.GONE
                            binding.headerInclude.root.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    e.logException()
                }
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError,
            ) {
                try {
                    // Cancelling refuses the page that has the certificate error, so no page with
                    // a certificate error is ever shown.
                    handler.cancel()
                } catch (e: Exception) {
                    e.logException()
                }
            }

            // Returning true means this code took the link (usually by calling loadUrl itself),
            // and returning false lets the WebView load it directly.
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?,
            ): Boolean {
                request?.url?.let {
                    val url = it.toString()
                    // Links within the interval are passed back to the WebView untouched, so they
                    // load without the rewrite or the deep-link check.
                    if (SystemClock.elapsedRealtime() - lastNavigationTime < navigationIntervalMs) {
                        return false
                    }
                    lastNavigationTime = SystemClock.elapsedRealtime()

                    val _url = if (article) {
                        if (url.contains("?"))
                            "${url.substringBeforeLast("?")}?didomiConfig.notice.enable=false&dc=isapp"
                        else "$url?didomiConfig.notice.enable=false&dc=isapp"
                    } else url
                    try {
                        if (webEnabled) {
                            // Links starting with the app scheme or with either footer result
                            // string are not loaded as pages; they open the store listing instead.
                            if (!(url.startsWith("exampleapp://open?")) && !(url.startsWith(
                                    footer_restaurant_result
                                )) && !(url.startsWith(footer_hotel_result))
                            ) {
                                if (isHttpsUrl(url)) {
                                    // Only https links on the restaurants host are parsed as deep
                                    // links when guideLinkEnabled is set; every other https link
                                    // loads in place.
                                    if (guideLinkEnabled && url.startsWith("https://restaurants.example/")) {
                                        val pairDeepLink =
                                            parseDeepLink(url)
                                        val deepLinkType = pairDeepLink.first
                                        if (deepLinkType != DeepLinkType.NON) {
                                            try {
                                                val result = handleDeepLink(pairDeepLink)
                                                // When a deep link was handled, or one is already
                                                // pending, the current address is kept in restoreUrl
                                                // and false is returned, so the WebView loads the
                                                // link itself.
                                                if (result || isDeepLinkPending()) {
                                                    restoreUrl = _url
                                                    pendingUrl = ""
                                                    return false
                                                } else {
                                                    // An unrecognised deep link loads in place, and its
                                                    // address becomes pendingUrl so a later restore can
                                                    // reload it.
                                                    loadUrl( binding.webView, _url)
                                                    pendingUrl = _url
                                                    restoreUrl = ""
                                                }
                                            } catch (e: Exception) {
                                                e.logException()
                                                setDeepLinkPending(false)
                                                return false
                                            }

                                        } else {
                                            setDeepLinkPending(false)
                                            loadUrl( binding.webView, _url)
                                            pendingUrl = _url
                                            restoreUrl = ""
                                        }
                                    } else {
                                        setDeepLinkPending(false)
                                        loadUrl( binding.webView, _url)
                                        pendingUrl = _url
                                        restoreUrl = ""
                                    }
                                } else {
                                    setDeepLinkPending(false)
                                    loadUrl( binding.webView, _url)
                                    pendingUrl = _url
                                    restoreUrl = ""
                                }
                            } else {
                                // The ".qab" part is removed from the application id, so the store
                                // listing is looked up by the id without it.
                                val packageName =
                                    BuildConfig.APPLICATION_ID.replace(".qab", "")
                                try {
                                    val intent = Intent(
                                        Intent.ACTION_VIEW, Uri.parse(
                                            "https://play.google.com/store/apps/details?id=$packageName"
                                        )
                                    )
                                    intent.setPackage("com.android.vending")
                                    requireActivity().startActivity(intent)
                                    // Reaching the store app ends handling here; if it fails, the
                                    // listing page loads inside the WebView and the method falls
                                    // through to return true.
                                    return true
                                } catch (e: Exception) {
                                    e.logException()
                                    val _url =
                                        "https://play.google.com/store/apps/details?id=$packageName"
                                    loadUrl( binding.webView, _url)
                                }
                            }
                        } else {
                            // With webEnabled off, every link loads in place through loadUrl.
                            setDeepLinkPending(false)
                            loadUrl( binding.webView, _url)
                            pendingUrl = _url
                            restoreUrl = ""
                        }
                        // Every path above that did not return false ends here, so the WebView
                        // does not also load the link.
                        return true
                    } catch (e: Exception) {
                        // Any error while routing releases the pending flag and lets the WebView
                        // load the link itself.
                        setDeepLinkPending(false)
                        return false
                    }
                }
                // Requests without a URL fall back to the default WebViewClient behaviour.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // Restore the saved web view state, otherwise load the given url
        savedState?.let { state ->
            pendingUrl?.let { pending ->
                if (!restoreUrl.isNullOrEmpty() && pending.isNotEmpty() && restoreUrl != pending) {
                    // restoreUrl and pendingUrl are both set and differ, so the page that was
                    // loading is loaded again instead of restoring the old history.
                    loadUrl( binding.webView, pending)
                } else {
                    // Restores the saved history; if a deep link is pending and the restored page
                    // is the one it left from, with or without the suffix, the pending flag is
                    // cleared and the WebView steps back.
                    binding.webView.restoreState(state)
                    if (isDeepLinkPending()) {
                        if ((binding.webView.url == restoreUrl) || (withDidomiDisabled(
                                binding.webView.url
                            ) == restoreUrl)
                        ) {
                            setDeepLinkPending(false)
                            goBack()
                        }
                    }
                }
                // Both markers are cleared once used, so the next resume does not repeat this
                // restore.
                pendingUrl = null
                restoreUrl = null
            } ?: run {
                // With no pendingUrl, the history is restored; a matching page still steps back,
                // but here the pending flag stays as it was.
                binding.webView.restoreState(state)
                if (isDeepLinkPending()) {
                    if ((binding.webView.url == restoreUrl) || (withDidomiDisabled(
                            binding.webView.url
                        ) == restoreUrl)
                    ) {
                        goBack()
                    }
                }
            }
        } ?: run {
            // First load: the argument URL is recorded as pending and loaded, unless a deep link
            // is pending, in which case loadUrl loads nothing.
            pendingUrl = url
            loadUrl( binding.webView, source)
        }
        // Once the page is set up, the header view shown while offline is hidden again.
        binding.headerInclude.root.visibility = View.GONE
    }

    /**
     * Always appends the suffix with a new "?", without checking for an existing query; it is used
     * to match addresses rewritten for articles.
     */
    fun withDidomiDisabled(url: String?): String = url + "?didomiConfig.notice.enable=false&dc=isapp"

    /**
     * Reads the BUNDLE_URL, TOOLBAR_TITLE and BUNDLE_IS_ARTICLE arguments, starts the WebView and
     * styles the title bar; without arguments neither happens.
     */
    private fun setupToolbar() {
        val bundle = arguments
        if (bundle != null) {
            val path = bundle.getString("BUNDLE_URL")
            val title = bundle.getString("TOOLBAR_TITLE")
            article = bundle.getBoolean("BUNDLE_IS_ARTICLE", false)
            // A missing BUNDLE_URL argument is passed on as an empty string.
            setupWebView(path ?: "")
            binding.footerInclude.toolbar?.title = ""
            binding.footerInclude.toolbarTitle.maxLines = 1
            binding.footerInclude.toolbarTitle.ellipsize = TextUtils.TruncateAt.END
            binding.footerInclude.toolbarTitle.visibility = View.VISIBLE
            val params =
                binding.footerInclude.toolbarTitle.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(0, 0, 0, 0)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.footerInclude.toolbarContent.visibility = View.VISIBLE
            binding.footerInclude.toolbarTitle.text = null
            binding.footerInclude.toolbarTitle.text = title
            binding.footerInclude.toolbarTitle.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.toolbar_transparent_wrapper
                )
            )
        }
    }

    /**
     * Turns a parsed deep link into in-app navigation and returns true for every recognised type
     * whose payload has the expected kind; any other pair returns false, and the caller then loads
     * the link as a page.
     */
    fun handleDeepLink(pairDeepLink: Pair<DeepLinkType, Any?>): Boolean {
        // The home link counts as handled only when its payload equals the type's own value;
        // nothing else happens for it.
        if (pairDeepLink.first == DeepLinkType.RESTAURANT_HOME && pairDeepLink.second == DeepLinkType.RESTAURANT_HOME.value()) {
            return true
        } else if (pairDeepLink.first == DeepLinkType.RESTAURANT_SEARCH && pairDeepLink.second is CityResponseModel) {
            // The flag is set before the search starts, so loadUrl loads nothing until the
            // observer opens a result or an error clears the flag.
            setDeepLinkPending(true)
            viewModel.cityRestaurantsResults.observe(viewLifecycleOwner, searchResultsObserver)
            viewModel.updateSearchQuery((pairDeepLink.second as CityResponseModel).name)
            viewModel.searchRestaurantsByCity(
                pairDeepLink.second as CityResponseModel,
                requireContext().getDeviceLanguage(),
                1000
            )
            return true
        } else if (pairDeepLink.first == DeepLinkType.RESTAURANT_DETAILS && pairDeepLink.second is String) {
            setDeepLinkPending(true)
            // Resets the shared flow data to the current location with no list or facets before
            // opening the details screen, the same steps openRestaurant takes.
            val flowData = RestaurantFlowHolder.getFlowData()
            flowData.location = viewModel.currentLocation()
            flowData.restaurantList = ArrayList()
            flowData.facetData = null
            RestaurantFlowHolder.setFlowData(flowData)
            val bundle = Bundle()
            bundle.putString("BUNDLE_RESTAURANT_ID", pairDeepLink.second as String)
            bundle.putBoolean("RETURN_FROM_SEARCH", false)
            bundle.putString(
                "BUNDLE_FROM_SCREEN", FromScreen.RESTAURANT_HOME_SCREEN.value()
            )
            navigateSafely(this, R.id.restaurantDetailsFragment, bundle)
            return true
        } else if (pairDeepLink.first == DeepLinkType.HOTEL_HOME && pairDeepLink.second is Bundle) {
            // Hotel home links do nothing outside DashboardActivity but are still reported as
            // handled.
            if (requireActivity() is DashboardActivity) {
                val bundle = pairDeepLink.second as Bundle
                // From restaurant editorials the hotel id is only stored on the hotel screens for
                // later use; otherwise it is copied under the details key and opened through the
                // parent fragment, if that is HotelsHomeFragment.
                if (editorialType == EditorialType.RESTAURANT) {
                    HotelDetailsFragment.setOpenedFromDeepLink(true)
                    HotelsHomeFragment.setPendingHotelId(
                        bundle.getString("BUNDLE_DEEP_LINK_HOTEL_DETAILS_ID")
                    )
                } else {
                    val parent = parentFragment
                    if (parent is HotelsHomeFragment) {
                        bundle.putString(
                            "BUNDLE_HOTEL_DETAILS_HOTEL_ID",
                            bundle.getString("BUNDLE_DEEP_LINK_HOTEL_DETAILS_ID")
                        )
                        parent.openHotelDetails(bundle)
                    }
                }
            }
            // Neither hotel branch sets the pending flag, so later loadUrl calls still load pages.
            return true
        } else if (pairDeepLink.first == DeepLinkType.HOTEL_SEARCH && pairDeepLink.second is HotelSearchDeepLinkModel) {
            // Handle hotel search deep link
            val searchModel = pairDeepLink.second as HotelSearchDeepLinkModel

            // From restaurant editorials the search link is always queued; otherwise it is queued
            // only when the parent fragment is HotelsHomeFragment.
            if (editorialType == EditorialType.RESTAURANT) {
                HotelsHomeFragment.setPendingSearchDeepLink(searchModel)
            } else {
                val parent = parentFragment
                if (parent is HotelsHomeFragment) {
                    HotelsHomeFragment.setPendingSearchDeepLink(searchModel)
                }
            }

            return true
        }
        return false
    }

    /**
     * Opens the details screen for one restaurant after resetting the shared flow data; a null
     * model does nothing, and the pending flag is left as it is.
     */
    fun openRestaurant(restaurantModel: RestaurantModel?) {
        restaurantModel?.let { restaurant ->
            val flowData = RestaurantFlowHolder.getFlowData()
            flowData.location = viewModel.currentLocation()
            flowData.restaurantList = ArrayList()
            flowData.facetData = null
            RestaurantFlowHolder.setFlowData(flowData)
            val bundle = Bundle()
            bundle.putString("BUNDLE_RESTAURANT_ID", restaurant.identifier)
            bundle.putBoolean("RETURN_FROM_SEARCH", false)
            bundle.putString(
                "BUNDLE_FROM_SCREEN", FromScreen.RESTAURANT_HOME_SCREEN.value()
            )
            navigateSafely(this, R.id.restaurantDetailsFragment, bundle)
        }
    }

    /**
     * Called from onPause; onResume puts the title back from the arguments.
     */
    fun clearSearchText() {
        binding.footerInclude.toolbarTitle.text = null
        binding.footerInclude.toolbarTitle.text = ""
    }

    /**
     * Every page load in this fragment goes through here, so nothing loads while a deep link is
     * pending.
     */
    fun loadUrl(webView: WebView?, url: String) {
        if (!isDeepLinkPending()) {
            webView?.loadUrl(url)
        }
    }

    companion object {

        /**
         * Kept in the companion object, so the flag is shared by every instance of this fragment
         * rather than held per screen.
         */
        private var DEEP_LINK_PENDING = false

        fun isDeepLinkPending(): Boolean {
            return DEEP_LINK_PENDING
        }

        /**
         * Set to true only by the restaurant search and details branches of handleDeepLink;
         * cleared by onCreate, a failed search, routing errors and links that load in place.
         */
        fun setDeepLinkPending(deepLinkPending: Boolean) {
            DEEP_LINK_PENDING = deepLinkPending
        }
    }
}
