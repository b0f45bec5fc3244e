/*
 * Hosts the navigation host and a Compose bottom bar, and sends tab taps, back presses and
 * incoming VIEW deep links through one NavController. The controller is looked up lazily from the
 * nav host fragment. onTabSelected is the shared way to switch tabs: bar taps, selectTab, openTab
 * and deep-link routing all go through it. onCreate sets the layout before anything touches the
 * controller, then wires the bar, the back handler, a destination listener that redraws the bar,
 * the keyboard listener and the launch deep link. A layout listener hides the bar while the soft
 * keyboard covers more than 200dp, remembering that state in isKeyboardVisible.
 */
package com.telsavel.android.gm21.ui.home.restaurants

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.hotel.home.HotelsHomeFragment
import common.BaseActivity
import app.ui.model.MichelinNavigationBar
import app.ui.model.NavItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LottieComposeBinding
import kotlinx.coroutines.flow.update
import io.didomi.sdk.Didomi
import app.util.LanguageFormatter
import app.util.logException
import app.util.routeDeepLink

@AndroidEntryPoint
class DashboardActivity : BaseActivity() {
    lateinit var binding: LottieComposeBinding
    /**
     * First read in onCreate after setContentView, which the lookup relies on; reading it earlier
     * finds no fragment and the cast throws.
     */
    private val navController: NavController by lazy {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment
        navHostFragment.navController
    }

    // Tracks whether the soft keyboard is shown
    private var isKeyboardVisible = false

    /**
     * The argument is a destination or graph id. Popping to startDestinationFragment without
     * removing it clears the previous tab's stack, and single-top stops a re-tap of the current
     * tab from stacking a copy.
     */
    val onTabSelected: (Int) -> Unit = { i: Int ->
        try {
            val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.startDestinationFragment, false)
                .build()
            navController.navigate(i, null, navOptions)
        } catch (e: IllegalArgumentException) {
            // Ignored when the destination is not in the current nav graph
        }
    }

    /** Selects the tab whose graph id is given, as a tap on it in the bottom bar does. */
    fun selectTab(tabId: Int) = onTabSelected(tabId)

    /** Selects the tab recorded under the tag "bottomNavigation#N": the bar's Nth tab, from 0. */
    fun openTab(tag: String) = selectTab(NavItem.entries[tag.substringAfter('#').toInt()].contentDescriptionRes)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // onConfigurationChanged only runs for changes the activity handles itself, so the app's
        // locale is re-applied for each of them.
        LanguageFormatter.applyLocale(this, true)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LottieComposeBinding.inflate(layoutInflater)
        setContentView(binding.contentLayout)

        // Clears HotelsHomeFragment's shared reservation-click flag each time the activity is
        // created.
        HotelsHomeFragment.onReservClick.update { false }

        setLightStatusBar()

        setUpNavBar(navController)

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val currentDestination = navController.currentDestination

                    // The activity closes only when restaurantsFragment is the start of its parent
                    // graph. Anywhere else, back goes to mainTabContainerFragment rather than the
                    // previous screen. For example, back from a screen deep inside a tab jumps to
                    // the tab container, with the stack cleared down to the start destination.
                    if (
                        currentDestination?.id == R.id.restaurantsFragment &&
                        isOnRootDestination()
                    ) {
                        finish()
                    } else {
                        navController.navigate(
                            R.id.mainTabContainerFragment,
                            null,
                            NavOptions.Builder()
                                .setPopUpTo(R.id.startDestinationFragment, false)
                                .setLaunchSingleTop(true)
                                .build()
                        )
                    }
                }
            }
        )

        // Redraws the bar on every navigation. It selects the destination's parent graph id, the
        // same kind of id the bar passes to onTabSelected.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.composeView.setContent {
                MichelinNavigationBar(navigate = onTabSelected, selectedId = destination.parent?.id)
            }
        }

        Didomi.getInstance().setupUI(this)

        setUpKeyboardListener()

        // handle deeplink the activity was started with
        if (intent.action == Intent.ACTION_VIEW) {
            // Only ACTION_VIEW launches are routed; other intents open the default tab.
            navController.routeDeepLink(intent.data, onTabSelected)
        }
    }

    // Hides the navigation bar while the soft keyboard is shown
    fun setUpKeyboardListener() {
        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.contentLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.contentLayout.rootView.height
            // r.bottom is the position above the soft keypad or device button.
            val keypadHeight = screenHeight - (r.bottom - r.top)

            // Example: screen 2400px, visible frame 0 to 1400 gives 1000px hidden. At density 2.75
            // the threshold is 550px, so the keyboard counts as shown.
            if (keypadHeight > keyboardThreshold()) {
                // Keyboard is opened
                isKeyboardVisible = true
                binding.composeView.visibility = View.GONE
            } else {
                // Keyboard is closed
                if (isKeyboardVisible) {
                    // Visibility is restored only on the shown-to-hidden change, so ordinary
                    // layout passes leave the bar alone.
                    isKeyboardVisible = false
                    binding.composeView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setUpNavBar(navController: NavController) {
        binding.composeView.setContent {
            MaterialTheme {
                // The first frame marks currentDestination's own id. Later redraws from the
                // destination listener use the parent graph id.
                MichelinNavigationBar(navigate = onTabSelected, selectedId = navController.currentDestination?.id)
            }
        }
    }

    private fun setLightStatusBar() {
        // The light-status-bar flag exists from API 23. Assigning it replaces every other
        // systemUiVisibility flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun setStatusBarColor(color: Int) {
        // statusBarColor only takes effect while the window draws its system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later reads of intent see this deep link, not the launch one.
        setIntent(intent)
        if (intent.action == Intent.ACTION_VIEW) {
            navController.routeDeepLink(intent.data, onTabSelected)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // A refresh failure is logged and swallowed so resume still completes.
            PreferenceHelper.refresh(this)
        } catch (e: Exception) {
            logException(e)
        }
    }

    // Minimum hidden height, in pixels, for the keyboard to count as shown
    fun keyboardThreshold(): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 200f, resources.displayMetrics
    )

    /**
     * True when the current destination is its parent graph's start destination. It is false with
     * no current destination or no parent graph.
     */
    fun isOnRootDestination(): Boolean {
        val current = navController.currentDestination ?: return false
        val startId = current.parent?.startDestinationId ?: return false
        return current.id == startId
    }
}
