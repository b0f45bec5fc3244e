/*
 * Opens a fixed web page in a Custom Tab once the fragment's view exists, and logs that tab's
 * navigation events. onCreate binds to the Chrome package's Custom Tabs service. When it connects,
 * the client is warmed up and a session carrying a NavigationListener is set on the shared
 * tabsBuilder. onViewCreated builds the intent from that builder, so the session is included only
 * if the connection finished first. The binding is released in onDestroy.
 */
package app.browser

import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.BaseFragment
import logging.Logger
import com.telsavel.android.gm21.R

@AndroidEntryPoint
class BrowserFragment : BaseFragment(R.layout.fragment_browser) {
    /**
     * Created in onCreate and reused by the bind in onStart and the unbind in onDestroy.
     */
    lateinit var serviceConnection: CustomTabsServiceConnection
    lateinit var client: CustomTabsClient
    lateinit var session: CustomTabsSession
    /**
     * Shared state: the connection callback sets the session on it, and onViewCreated builds the
     * launch intent from it.
     */
    var tabsBuilder = CustomTabsIntent.Builder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        serviceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, mClient: CustomTabsClient) {
                Logger.instance.log("Service %s =", "Connected")
                client = mClient
                // Asks the browser to prepare itself before the tab is launched.
                client.warmup(0L)

                val navigationListener = NavigationListener()
                // newSession may return null; the !! turns that into a NullPointerException inside
                // this callback.
                session = mClient.newSession(navigationListener)!!
                tabsBuilder.setSession(session)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                Logger.instance.log("Service %s = ", "Disconnected")
            }
        }

        // Binding is asynchronous, so client and session stay uninitialized until
        // onCustomTabsServiceConnected runs; reading them before then throws
        // UninitializedPropertyAccessException.
        CustomTabsClient.bindCustomTabsService(requireContext(), "com.android.chrome", serviceConnection)
    }

    override fun initViews() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_browser, container, false)
    }

    override fun onStart() {
        super.onStart()

        CustomTabsClient.bindCustomTabsService(requireContext(), "com.android.chrome", serviceConnection)
    }

    override fun onDestroy() {
        requireContext().unbindService(serviceConnection)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val customTabsIntent = tabsBuilder.build()
        // The page opens in the hosting activity's Custom Tab, not inside this fragment's inflated
        // layout.
        customTabsIntent.launchUrl(requireActivity(), Uri.parse("https://guide.example"))
    }

    class NavigationListener : CustomTabsCallback() {
        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            super.onNavigationEvent(navigationEvent, extras)

            val logger = Logger.instance
            logger.log("Nav %s =", navigationEvent.toString())
            // Each known constant maps to a label; any other value logs "Else", after the raw
            // number already logged above.
            when (navigationEvent) {
                TAB_SHOWN -> logger.log("Navigation %s =", "Tab Shown")
                TAB_HIDDEN -> logger.log("Navigation %s =", "Tab Hidden")
                NAVIGATION_STARTED -> logger.log("Navigation %s =", "Start")
                NAVIGATION_ABORTED -> logger.log("Navigation %s =", "Aborted")
                NAVIGATION_FAILED -> logger.log("Navigation %s =", "Failed")
                NAVIGATION_FINISHED -> logger.log("Navigation %s =", "Finished")
                else -> logger.log("Navigation %s =", "Else")
            }
        }
    }
}
