/*
 * Shows an editorial web page in a WebView inside a restaurant or hotel host screen, and turns
 * some of its links into in-app navigation. onViewCreated calls readArguments, which reads the
 * URL, title and article flag and then calls loadEditorialUrl. loadEditorialUrl configures the
 * WebView, installs a WebViewClient, and either restores the state saved in onPause or loads the
 * URL. The client's shouldOverrideUrlLoading sends store links to the store app and passes
 * guide-site links through parseDeepLink and handleDeepLink; it reloads every other link itself.
 * The shared isDeepLinkPending flag makes loadUrlIfAllowed skip loads and steers the restore, and
 * pendingUrl and lastLoadedUrl record which page to step back over.
 */
package com.telsavel.android.gm21.ui.editorial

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
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.home.RestaurantsViewModel
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import com.telsavel.android.gm21.ui.home.restaurants.HomeRestaurantFragment as RestaurantsFragment
import com.telsavel.android.gm21.ui.hotel.details.HotelDetailsFragment
import com.telsavel.android.gm21.ui.hotel.home.HotelsHomeFragment

import app.hilt2.HiltFragmentBase as BaseFragment

import restaurants.state.RestaurantFlowHolder as FilterRepository
import restaurants.state.RestaurantFlowData as RestaurantFilter

import app.hotel.deeplink.HotelSearchDeepLinkModel as HotelSearchQuery

import app.restaurant.RestaurantModel as Restaurant

import app.result.DataResult as Resource
import app.result.ResourceStatus as Status

import app.city.CityResponseModel as RestaurantSearchQuery

import app.repository.EditorialType

import app.ui.model.NavItem as DashboardTab
import app.util.DeepLinkType
import app.util.ScreenName
import app.ui.model.getLanguageCode
import app.util.isNetworkAvailable
import app.util.isHttpsUrl
import app.util.logException
import app.util.navigateWithNavHost as navigateTo
import app.util.parseDeepLink
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt entry point; the layout id given to the base fragment is the same one getLayoutResId
 * returns.
 */
@AndroidEntryPoint
class EditorWebViewFragment : BaseFragment(R.layout.fragment_editor_webview) {

    /**
     * Set from BUNDLE_IS_ARTICLE in readArguments; when true, each intercepted link has its query
     * replaced by a fixed suffix before loading.
     */
    private var isArticle: Boolean = false

    /** URL que ficou pendente quando um deep link foi tratado */
    private var pendingUrl: String? = null
    /**
     * URL last loaded by the fragment itself. It is set to an empty string when a deep link was
     * taken instead, and to null after onCreate or after a restore has used it.
     */
    private var lastLoadedUrl: String? = null
    /**
     * Elapsed-realtime millisecond stamp of the last intercepted navigation; it starts at 0.
     */
    private var lastLoadTime: Long = 0L
    /**
     * Both interception flags are set to true in onViewCreated and are read on each intercepted
     * link, so a change applies from the next link on.
     */
    private var urlInterceptEnabled = false
    private var guideLinkEnabled = false
    /**
     * Filled only by onPause and cleared only by onCreate, so it survives a view rebuilt from the
     * back stack but not a new fragment instance.
     */
    private var savedWebState: Bundle? = null
    /**
     * Minimum gap in milliseconds between two intercepted navigations; a link arriving sooner is
     * left to the WebView.
     */
    private var timeoutMs = 2000
    /**
     * Views found by id for the current view hierarchy; cleared in onDestroyView.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    companion object {
        /**
         * Indica que um deep link está sendo tratado.
         * Setada true no handleDeepLink(), limpa no onCreate() e em caso de erro.
         * Enquanto true, loadUrlIfAllowed() não carrega URLs no WebView.
         */
        var isDeepLinkPending = false
            set(value) {
                // Because the flag lives in the companion object, one value is shared by every
                // instance of this fragment.
                field = value
            }
    }

    /**
     * Selects how RESTAURANT_HOME, HOTEL_HOME and HOTEL_SEARCH deep links are handled; it defaults
     * to RESTAURANT when the argument is missing.
     */
    private var editorialType: EditorialType = EditorialType.RESTAURANT

    /**
     * Scoped to this fragment through viewModels(); it supplies the restaurant search used by
     * search deep links.
     */
    private val viewModel: RestaurantsViewModel by viewModels()

    fun getTimeoutMs(): Int = timeoutMs

    fun isUrlInterceptEnabled(): Boolean = urlInterceptEnabled

    fun isGuideLinkEnabled(): Boolean = guideLinkEnabled

    fun setTimeoutMs(timeout: Int) {
        this.timeoutMs = timeout
    }

    fun setUrlInterceptEnabled(enabled: Boolean) {
        this.urlInterceptEnabled = enabled
    }

    fun setGuideLinkEnabled(enabled: Boolean) {
        this.guideLinkEnabled = enabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Começa sem estado salvo do WebView, sem URLs guardadas e sem deep link pendente
        this.savedWebState = null
        lastLoadedUrl = null
        pendingUrl = null
        // Clearing the shared flag here also releases loads blocked in any other instance of this
        // fragment.
        isDeepLinkPending = false
    }

    /**
     * If inflation throws, null is returned and the fragment has no view, so onViewCreated is not
     * called and nothing is loaded.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        try {
            super.onCreateView(inflater, container, savedInstanceState)
        } catch (_: Exception) {
            null
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUrlInterceptEnabled(true)
        setGuideLinkEnabled(true)
        // The safe cast keeps RESTAURANT when editorial_type is missing or is not an
        // EditorialType.
        arguments?.let { bundle ->
            editorialType = bundle["editorial_type"] as? EditorialType ?: EditorialType.RESTAURANT
        }
        setActivityColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_white,
            ),
            requireActivity(),
        )
        findViewCached<Toolbar>(R.id.toolbar)?.apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white))
        }
        // readArguments starts the page load, so it runs after editorialType and the interception
        // flags are set. setupToolbar runs last because it uses viewLifecycleOwner, which exists
        // only once the view is created.
        readArguments()
        setupToolbar()
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Checks viewCache first and searches the current view only on a miss, storing what it finds.
     * A null result is not stored, so a later call searches again. The cast to T is unchecked, so
     * the caller's type must match the view's class or the call site throws.
     */
    private fun <T : View> findViewCached(id: Int): T? {
        return (
            viewCache[id] ?: view?.findViewById<T>(id)?.also { v ->
                viewCache[id] = v
            }
        ) as T?
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, later lookups would return views from the destroyed hierarchy instead of
        // the new one.
        clearViewCache()
    }

    fun onSetupViews() {
        logException(null)
    }

    /**
     * No view setup happens here; views are configured in onViewCreated and readArguments.
     */
    override fun initViews() {
        logException(null)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadEditorialUrl(url: String) {
        // Both store-link prefixes are read once per call and captured by the client created
        // below.
        val playStoreAppLink: String? = getString(R.string.play_store_mg_link)
        val playStoreWebLink: String? = getString(R.string.play_store_mg_link_two)

        // Check network connectivity first
        if (!isNetworkAvailable(requireContext())) {
            // Returning here installs no client and loads or restores nothing until
            // loadEditorialUrl runs again with network.
            findViewCached<WebView>(R.id.webview)?.visibility = View.GONE
            findViewCached<View>(R.id.txtNoNetwork)?.visibility = View.VISIBLE
            return
        }

        // Settings are applied on every call, and each call also clears the WebView cache and
        // remembered SSL decisions before loading or restoring.
        findViewCached<WebView>(R.id.webview)?.settings?.javaScriptEnabled = true
        findViewCached<WebView>(R.id.webview)?.settings?.allowFileAccess = true
        findViewCached<WebView>(R.id.webview)?.settings?.loadsImagesAutomatically = true
        findViewCached<WebView>(R.id.webview)?.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET)
        findViewCached<WebView>(R.id.webview)?.settings?.domStorageEnabled = true
        findViewCached<WebView>(R.id.webview)?.settings?.loadWithOverviewMode = true
        findViewCached<WebView>(R.id.webview)?.settings?.useWideViewPort = true
        findViewCached<WebView>(R.id.webview)?.clearCache(true)
        findViewCached<WebView>(R.id.webview)?.clearSslPreferences()
        // A new client is built on each call. It reads isArticle, timeoutMs, the flags and the URL
        // fields when a navigation happens, not when it is created.
        findViewCached<WebView>(R.id.webview)?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?,
            ) {
                super.onPageStarted(view, url, favicon)
                try {
                    // Each page start hides the WebView behind the loading animation until
                    // onPageCommitVisible shows it again.
                    findViewCached<LottieAnimationView>(R.id.lottieLoading)?.visibility = View.VISIBLE
                    findViewCached<WebView>(R.id.webview)?.visibility = View.GONE
                } catch (e: Exception) {
                    logException(e)
                }
            }

            /*
             * Chamado quando o primeiro frame da página está pronto:
             * esconde o loading e mostra o WebView.
             */
            override fun onPageCommitVisible(
                view: WebView?,
                url: String?,
            ) {
                super.onPageCommitVisible(view, url)
                try {
                    findViewCached<LottieAnimationView>(R.id.lottieLoading)?.visibility = View.GONE
                    findViewCached<WebView>(R.id.webview)?.visibility = View.VISIBLE
                } catch (e: Exception) {
                    logException(e)
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                try {
                    // isForMainFrame != false is also true for a null request, so loading stops
                    // unless the error is known to be for a subresource.
                    if (request?.isForMainFrame != false) findViewCached<WebView>(R.id.webview)?.stopLoading()
                    context?.let {
                        // The no-network view replaces the WebView only when the device is
                        // offline; other errors leave the page as it is. context?.let skips this
                        // when the fragment is detached, where requireContext would throw.
                        if (!isNetworkAvailable(requireContext())) {
                            findViewCached<WebView>(R.id.webview)?.visibility = View.GONE
                            findViewCached<View>(R.id.txtNoNetwork)?.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    logException(e)
                }
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError,
            ) {
                try {
                    // Cancelling makes the WebView refuse the page; the load never proceeds after
                    // any SSL error.
                    handler.cancel()
                } catch (e: Exception) {
                    logException(e)
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // A request without a URL falls through to the default handling at the end.
                request?.url?.let { uri ->
                    val appLinkPrefix: String? = playStoreAppLink
                    val webLinkPrefix: String? = playStoreWebLink

                    val urlString = uri.toString()

                    // Example: a link intercepted at 10000 ms sets lastLoadTime; another arriving
                    // at 10050 ms gives 50 < 2000, so it returns false and the WebView loads that
                    // URL unchanged.
                    if (SystemClock.elapsedRealtime() - lastLoadTime < timeoutMs) {
                        return false
                    }
                    // The stamp is updated before any branch, so store links and deep links also
                    // count toward the throttle.
                    lastLoadTime = SystemClock.elapsedRealtime()

                    var urlModified = urlString

                    // Example: a link ending in page?x=1 becomes page followed by the fixed
                    // suffix, and a link ending in page gets the suffix appended. The original
                    // query parameters are dropped.
                    if (isArticle) {
                        // Pegar o que está antes de "?" na url
                        urlModified = if (urlString.contains("?")) {
                            val urlBefore = urlString.substringBefore("?")
                            urlBefore + "?didomiConfig.notice.enable=false&dc=isapp"
                        } else {
                            urlString + "?didomiConfig.notice.enable=false&dc=isapp"
                        }
                    }

                    // Every store link leads to the store page of this fixed package id, not to
                    // the link's own target.
                    val packageName = "com.example.dining".replace(".qab", "")
                    try {
                        // With interception off, every link is reloaded by the fragment through
                        // the last else branch.
                        if (isUrlInterceptEnabled()) {
                            // The app scheme and both store links open the store app for
                            // packageName; the WebView does not load the link. If the store app
                            // cannot be started, the store page is loaded in the WebView instead.
                            if (urlString.startsWith("diningapp://open?")
                                || urlString.startsWith(appLinkPrefix ?: "")
                                || urlString.startsWith(webLinkPrefix ?: "")
                            ) {
                                try {
                                    val intent =
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName"),
                                        )
                                    intent.setPackage("com.android.vending")
                                    requireActivity().startActivity(intent)
                                    return true
                                } catch (e: Exception) {
                                    // After a failed start, execution reaches the final return
                                    // true, so the WebView's own navigation is cancelled in both
                                    // cases.
                                    logException(e)
                                    val storeUrl = "https://play.google.com/store/apps/details?id=" + packageName
                                    // loadUrlIfAllowed does nothing while isDeepLinkPending is
                                    // set, so this fallback page can be skipped.
                                    loadUrlIfAllowed(findViewCached(R.id.webview), storeUrl)
                                }
                            } else if (isHttpsUrl(urlString)) {
                                if (isGuideLinkEnabled() && urlString.startsWith("https://dining.example/")) {
                                    // first is the link type and second its payload;
                                    // handleDeepLink checks the payload's class for each type.
                                    val checkDeepLinked = parseDeepLink(urlString)
                                    if (checkDeepLinked.first != DeepLinkType.NON) {
                                        try {
                                            // Returning false lets the WebView load the guide link
                                            // itself while the app navigates. pendingUrl keeps the
                                            // modified URL and lastLoadedUrl becomes empty, so a
                                            // later restore takes the restoreState branch and can
                                            // step back over that page. This path is also taken
                                            // when handleDeepLink returns false but an earlier
                                            // deep link is still pending.
                                            if (handleDeepLink(checkDeepLinked) || isDeepLinkPending) {
                                                pendingUrl = urlModified
                                                lastLoadedUrl = ""
                                                return false
                                            }
                                            // A recognised type that handleDeepLink does not
                                            // handle is loaded like an ordinary link, and the
                                            // return true below cancels the WebView's own
                                            // navigation.
                                            loadUrlIfAllowed(findViewCached(R.id.webview), urlModified)
                                            lastLoadedUrl = urlModified
                                            pendingUrl = ""
                                        } catch (e: Exception) {
                                            logException(e)
                                            // Clearing the flag lets loads through again, and
                                            // false lets the WebView load the link itself.
                                            isDeepLinkPending = false
                                            return false
                                        }
                                        return true
                                    } else {
                                        // Each ordinary load clears the pending flag first so
                                        // loadUrlIfAllowed is not blocked. It then records the URL
                                        // as last loaded and empties pendingUrl.
                                        isDeepLinkPending = false
                                        loadUrlIfAllowed(findViewCached(R.id.webview), urlModified)
                                        lastLoadedUrl = urlModified
                                        pendingUrl = ""
                                    }
                                } else {
                                    isDeepLinkPending = false
                                    loadUrlIfAllowed(findViewCached(R.id.webview), urlModified)
                                    lastLoadedUrl = urlModified
                                    pendingUrl = ""
                                }
                            } else {
                                isDeepLinkPending = false
                                loadUrlIfAllowed(findViewCached(R.id.webview), urlModified)
                                lastLoadedUrl = urlModified
                                pendingUrl = ""
                            }
                        } else {
                            isDeepLinkPending = false
                            loadUrlIfAllowed(findViewCached(R.id.webview), urlModified)
                            lastLoadedUrl = urlModified
                            pendingUrl = ""
                        }
                    } catch (e: Exception) {
                        logException(e)
                        isDeepLinkPending = false
                        return false
                    }

                    // true cancels the WebView's own navigation because the fragment has already
                    // started or handed off the load.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // The first load after onCreate has no saved state and takes the plain load at the end;
        // later view re-creations come here after onPause.
        val savedState = this.savedWebState
        var savedStateApplied = false
        if (savedState != null) {
            this.lastLoadedUrl?.let { savedUrl ->
                if (!pendingUrl.isNullOrEmpty() && savedUrl.isNotEmpty() && pendingUrl != savedUrl) {
                    loadUrlIfAllowed(findViewCached(R.id.webview), savedUrl)
                } else {
                    findViewCached<WebView>(R.id.webview)?.restoreState(savedState)
                    /*
                     * Estado restaurado durante um deep link: volta à página anterior
                     * se o WebView ainda mostra a URL pendente.
                     */
                    if (isDeepLinkPending) {
                        // Example: a deep link to page with no query left pendingUrl as page plus
                        // the suffix, and the restored WebView shows page. appendDidomiParams then
                        // equals pendingUrl, so the flag is cleared and one history step is
                        // undone. If neither check matches, the flag stays set.
                        if (findViewCached<WebView>(R.id.webview)?.url != pendingUrl) {
                            val webView = findViewCached<WebView>(R.id.webview)
                            val actualURl: String? = webView?.url
                            if (appendDidomiParams(actualURl) == pendingUrl) {
                                isDeepLinkPending = false
                                goBackIfPossible()
                            }
                        } else {
                            isDeepLinkPending = false
                            goBackIfPossible()
                        }
                    }
                }
                // Both URLs are cleared after a restore, so a later restore without new navigation
                // takes the null-lastLoadedUrl path below.
                this.pendingUrl = null
                this.lastLoadedUrl = null
                savedStateApplied = true
            }
            // Reached only when lastLoadedUrl was null. When the restored URL matches neither
            // pendingUrl nor its suffixed form, the empty middle branch leaves everything as is.
            if (!savedStateApplied) {
                findViewCached<WebView>(R.id.webview)?.restoreState(savedState)
                if (isDeepLinkPending) {
                    if (findViewCached<WebView>(R.id.webview)?.url != pendingUrl &&
                        appendDidomiParams(findViewCached<WebView>(R.id.webview)?.url) == pendingUrl
                    ) {
                        // Unlike the branch above, stepping back here leaves isDeepLinkPending
                        // set.
                        goBackIfPossible()
                    } else if (findViewCached<WebView>(R.id.webview)?.url != pendingUrl &&
                        appendDidomiParams(findViewCached<WebView>(R.id.webview)?.url) != pendingUrl
                    ) {
                    } else {
                        goBackIfPossible()
                    }
                }
            }
        }

        if (savedState == null) {
            // The argument URL is recorded before loading; a missing BUNDLE_URL arrives here as an
            // empty string.
            this.lastLoadedUrl = url
            loadUrlIfAllowed(findViewCached(R.id.webview), url)
        }

        // Any call that got past the network check hides the no-network text here.
        findViewCached<View>(R.id.txtNoNetwork)?.visibility = View.GONE
    }

    private fun readArguments() {
        // Without arguments, nothing is loaded and the toolbar title is left as the layout defines
        // it.
        if (arguments != null) {
            val bundleUrl = arguments?.getString("BUNDLE_URL")
            val toolbarTitle = arguments?.getString("TOOLBAR_TITLE")
            isArticle = arguments?.getBoolean("BUNDLE_IS_ARTICLE") ?: false
            // isArticle is set before the client is created, so the rewrite applies from the first
            // intercepted link.
            loadEditorialUrl(bundleUrl ?: "")

            findViewCached<Toolbar>(R.id.toolbar)?.title = ""
            findViewCached<TextView>(R.id.txtToolbarTitle)?.apply {
                maxLines = 1
            }
            findViewCached<TextView>(R.id.txtToolbarTitle)?.apply {
                ellipsize = TextUtils.TruncateAt.END
            }
            findViewCached<TextView>(R.id.txtToolbarTitle)?.apply {
                visibility = View.VISIBLE
            }
            (findViewCached<TextView>(R.id.txtToolbarTitle)?.layoutParams as RelativeLayout.LayoutParams)
                .apply {
                    // The cast needs the title's parent to be a RelativeLayout. Margins are
                    // removed and the width is set to MATCH_PARENT, so the single-line title spans
                    // the bar and ellipsizes at its end.
                    setMargins(0, 0, 0, 0)
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }

            findViewCached<RelativeLayout>(R.id.rlActionButtons)?.visibility = View.VISIBLE
            findViewCached<TextView>(R.id.txtToolbarTitle)?.apply {
                // The title is reset, then set from TOOLBAR_TITLE; onPause clears it and onResume
                // sets it again from the same argument.
                text = null
            }
            findViewCached<TextView>(R.id.txtToolbarTitle)?.apply {
                text = toolbarTitle
            }
            findViewCached<TextView>(R.id.txtToolbarTitle)?.apply {
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white))
            }
        }
    }

    private fun loadUrlIfAllowed(webView: WebView?, url: String?) {
        // This is the only place where the pending flag blocks loads; a null webView skips the
        // call.
        if (!isDeepLinkPending) {
            webView?.loadUrl(url)
        }
    }

    private fun appendDidomiParams(url: String?): String {
        // The suffix is always added after a '?', so it reproduces the article rewrite only for
        // URLs that had no query. A null url becomes the text null through the string template.
        return "$url?didomiConfig.notice.enable=false&dc=isapp"
    }

    private fun goBackIfPossible() {
        val currentWebView: WebView? = findViewCached(R.id.webview)
        // Does nothing when the WebView is not found or has no history.
        if (currentWebView?.canGoBack() == true) {
            findViewCached<WebView>(R.id.webview)?.goBack()
        }
    }

    /**
     * Registered in handleDeepLink for a restaurant search. On SUCCESS the first restaurant of a
     * non-empty list is opened, and an empty list opens nothing. Results are reset after SUCCESS
     * and after ERROR. Only ERROR clears isDeepLinkPending; after SUCCESS the flag stays set.
     */
    private val restaurantSearchObserver = Observer { result: Resource<List<Restaurant>>? ->
        if (result != null) {
            when (result.status) {
                Status.SUCCESS -> {
                    val nearList = result.data
                    if (nearList != null && !nearList.isEmpty()) {
                        Timber.i("DeepLink Restaurants NearBy result  = %s", nearList)
                        val restaurant = nearList[0]
                        openRestaurantDetails(restaurant)
                    }
                    viewModel.resetCityRestaurantsResults()
                }
                Status.LOADING -> {
                    logException(null)
                }
                Status.ERROR -> {
                    isDeepLinkPending = false
                    viewModel.resetCityRestaurantsResults()
                    logException(null)
                }
            }
        }
    }

    /**
     * Returns true for every matched type and payload class even when nothing is done inside, for
     * example HOTEL_HOME outside DashboardActivity; it returns false only when no case matches.
     * Only the restaurant search and details cases set isDeepLinkPending.
     */
    private fun handleDeepLink(checkDeepLinked: Pair<DeepLinkType, Any?>): Boolean {
        // Handled only when the payload equals the type's own value. A restaurant editorial is
        // closed; otherwise the dashboard switches to the restaurants tab.
        if (checkDeepLinked.first == DeepLinkType.RESTAURANT_HOME &&
            checkDeepLinked.second == DeepLinkType.RESTAURANT_HOME.value
        ) {
            if (editorialType == EditorialType.RESTAURANT) {
                navigateBack()
            } else {
                if (requireActivity() is DashboardActivity) {
                    (requireActivity() as DashboardActivity).selectTab(DashboardTab.Restaurants.contentDescriptionRes)
                }
            }
        } else if (checkDeepLinked.first == DeepLinkType.RESTAURANT_SEARCH && checkDeepLinked.second != null &&
            checkDeepLinked.second is RestaurantSearchQuery
        ) {
            // Set before the search, so loads are skipped until the observer clears the flag on
            // error or the restore in loadEditorialUrl does.
            isDeepLinkPending = true
            // Reset before observing, so the observer starts from a cleared value rather than an
            // earlier search result.
            viewModel.resetCityRestaurantsResults()
            viewModel.cityRestaurantsResults.observe(
                viewLifecycleOwner,
                restaurantSearchObserver,
            )

            val restaurantNavigationMethod = checkDeepLinked.second as RestaurantSearchQuery
            viewModel.searchQuery.set(restaurantNavigationMethod.name)
            viewModel.getRestaurantsForDeepLink(restaurantNavigationMethod, requireContext().getLanguageCode(), 1000)
        } else if (checkDeepLinked.first == DeepLinkType.RESTAURANT_DETAILS && checkDeepLinked.second != null &&
            checkDeepLinked.second is String
        ) {
            isDeepLinkPending = true
            // The shared flow data loses its restaurant list and facet data before navigating, as
            // in openRestaurantDetails; the same object is written back.
            val restaurantFilterInfo: RestaurantFilter = FilterRepository.flowData
            restaurantFilterInfo.let {
                it.restaurantList = arrayListOf()
                it.facetData = null
                FilterRepository.flowData = it
            }
            val bundleDetails =
                Bundle().apply {
                    putString("BUNDLE_RESTAURANT_ID", checkDeepLinked.second as String)
                    putBoolean("RETURN_FROM_SEARCH", false)
                    putString("BUNDLE_FROM_SCREEN", ScreenName.RESTAURANT_HOME_SCREEN.value)
                }
            // The payload string travels as BUNDLE_RESTAURANT_ID to the details destination.
            navigateTo(this, R.id.action_restaurantsFragment_To_restaurantDetailsFragment, bundleDetails)
        } else if (checkDeepLinked.first == DeepLinkType.HOTEL_HOME && checkDeepLinked.second != null &&
            checkDeepLinked.second is Bundle
        ) {
            // Abre a home de hotéis a partir da url do guia
            if (requireActivity() is DashboardActivity) {
                val bundleHotel = checkDeepLinked.second as Bundle
                // From a restaurant editorial, the hotel id is left in
                // HotelsHomeFragment.pendingHotelId and the hotels tab is selected. Inside the
                // hotels home, the parent opens details directly.
                if (editorialType == EditorialType.RESTAURANT) {
                    HotelDetailsFragment.setOpenedFromDeepLink(true)
                    HotelsHomeFragment.pendingHotelId = bundleHotel.getString("BUNDLE_DEEP_LINK_HOTEL_DETAILS_ID")
                    (requireActivity() as DashboardActivity).selectTab(DashboardTab.Hotels.contentDescriptionRes)
                } else {
                    // Details expects the id under BUNDLE_HOTEL_DETAILS_HOTEL_ID, so it is copied from
                    // the deep-link key.
                    if (parentFragment is HotelsHomeFragment) {
                        bundleHotel.putString(
                            "BUNDLE_HOTEL_DETAILS_HOTEL_ID",
                            bundleHotel.getString("BUNDLE_DEEP_LINK_HOTEL_DETAILS_ID"),
                        )
                        (parentFragment as HotelsHomeFragment).openHotelDetails(bundleHotel)
                    }
                }
            }
        } else if (checkDeepLinked.first == DeepLinkType.HOTEL_SEARCH && checkDeepLinked.second != null &&
            checkDeepLinked.second is HotelSearchQuery
        ) {
            // Abre a busca de hotéis a partir da url do guia
            if (editorialType == EditorialType.RESTAURANT) {
                // The search query is handed over through a static field on HotelsHomeFragment
                // before the tab switch.
                HotelsHomeFragment.pendingSearchModel = checkDeepLinked.second as HotelSearchQuery
                (requireActivity() as DashboardActivity).selectTab(DashboardTab.Hotels.contentDescriptionRes)
            } else {
                if (parentFragment is HotelsHomeFragment) {
                    HotelsHomeFragment.pendingSearchModel = checkDeepLinked.second as HotelSearchQuery
                    (requireActivity() as DashboardActivity).selectTab(DashboardTab.Hotels.contentDescriptionRes)
                }
            }
        } else {
            return false
        }

        return true
    }

    /**
     * A null restaurant opens nothing and leaves the flow data untouched.
     */
    private fun openRestaurantDetails(restaurant: Restaurant?) {
        if (restaurant != null) {
            val restaurantFilterInfo: RestaurantFilter = FilterRepository.flowData
            restaurantFilterInfo.let {
                it.restaurantList = arrayListOf()
                it.facetData = null
                FilterRepository.flowData = it
            }

            val bundleDetails =
                Bundle().apply {
                    putString("BUNDLE_RESTAURANT_ID", restaurant.id)
                    putBoolean("RETURN_FROM_SEARCH", false)
                    putString("BUNDLE_FROM_SCREEN", ScreenName.RESTAURANT_HOME_SCREEN.value)
                }

            navigateTo(
                this,
                R.id.action_restaurantsFragment_To_restaurantDetailsFragment,
                bundleDetails,
            )
        }
    }

    /**
     * Closing goes through the parent fragment; with any other parent, back and toolbar navigation
     * do nothing.
     */
    private fun navigateBack() {
        if (parentFragment is RestaurantsFragment) {
            (parentFragment as RestaurantsFragment).closeEditorial()
        } else if (parentFragment is HotelsHomeFragment) {
            (parentFragment as HotelsHomeFragment).closeEditorial()
        }
    }

    private fun clearTitleText() {
        findViewCached<TextView>(R.id.txtToolbarTitle)?.apply {
            text = null
        }
        findViewCached<TextView>(R.id.txtToolbarTitle)?.apply {
            text = ""
        }
    }

    /**
     * savedWebState is replaced before the try, so if clearing or saving throws, a non-null bundle
     * is still left. The next loadEditorialUrl then takes the restore path instead of loading the
     * argument URL.
     */
    override fun onPause() {
        // Guarda o estado do WebView para ser restaurado em loadEditorialUrl()
        savedWebState = Bundle()
        try {
            clearTitleText()
            findViewCached<WebView>(R.id.webview).apply { savedWebState?.let { this?.saveState(it) } }
        } catch (e: Exception) {
            logException(e)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restores the title cleared in onPause; a missing TOOLBAR_TITLE leaves it empty.
        findViewCached<TextView>(R.id.txtToolbarTitle)?.text = arguments?.getString("TOOLBAR_TITLE")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // WebView state is not written to outState; it lives only in savedWebState on this
        // instance.
        super.onSaveInstanceState(outState)
    }

    fun getLayoutResId(): Int = R.layout.fragment_editor_webview

    private fun setupToolbar() {
        registerBackHandler()
        // Toolbar navigation and system back both end in navigateBack.
        findViewCached<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener {
            navigateBack()
        }
    }

    private fun registerBackHandler() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                },
            )
        } catch (e: Exception) {
            logException(e)
        }
    }
}
