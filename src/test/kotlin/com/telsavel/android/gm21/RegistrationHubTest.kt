/*
 * Follows the signed-out path from the dashboard profile's membership row to the account prompt
 * and on to RegistrationActivity, and also checks the registration hub's own choices, with the
 * Backend rule's server running. Robolectric records started activities without running them, so
 * each one is taken from the shadow application's queue; the hub is then built by hand from the
 * recorded intent. The hub's screens are Compose, so their contents are found through composeTexts
 * on the window's decor view rather than by view id.
 */
package com.telsavel.android.gm21

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import com.telsavel.android.gm21.ui.registration.RegistrationActivity
import com.telsavel.android.gm21.ui.registrationorsignin.RegistrationOrSignInAction
import com.telsavel.android.gm21.ui.registrationorsignin.RegistrationOrSignInViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The prompt to create an account or sign in (the profile's membership row, signed out) and the registration hub it leads to. */
@RunWith(RobolectricTestRunner::class)
class RegistrationHubTest {
    @get:Rule val backend = Backend()

    /**
     * Casts the fragment in container id to NavHostFragment; it throws if the container holds
     * anything else.
     */
    private fun host(activity: FragmentActivity, id: Int) = activity.supportFragmentManager.findFragmentById(id) as NavHostFragment

    /**
     * Takes the oldest started intent not yet read, so successive calls follow the startActivity
     * calls in order.
     */
    private fun startedActivity() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun signedOutTheMembershipRowAsksForAnAccountWhoseChoicesOpenTheHubOrTheDashboard() {
        // Nothing signs in before the dashboard opens in this test.
        val activity = openDashboard()
        activity.onTabSelected(R.id.profile_navigation)
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.detailPanel9).performClick()
        val profile = host(activity, R.id.dashboard_nav_host_fragment)
        // The navigation is awaited rather than asserted at once, and the looper is then drained
        // so the prompt's view exists before it is read.
        await { profile.navController.currentDestination?.id == R.id.darkAuthFragment }
        ShadowLooper.idleMainLooper()
        val prompt = profile.childFragmentManager.primaryNavigationFragment!!.requireView()
        prompt.findViewById<View>(R.id.signInButton).performClick()
        // Only the intent's target class is checked, since the start is recorded but not carried
        // out.
        assertEquals(RegistrationActivity::class.java.name, startedActivity().component?.className)
        prompt.findViewById<View>(R.id.registerButton).performClick()
        val register = startedActivity()
        assertEquals("REGISTRATION_SCREEN", register.getStringExtra("BUNDLE_NAV_REGISTRATION_FROM_SCREEN"))
        // Building the hub from the recorded intent means its extras reach the activity as they
        // would on a device.
        val hub = Robolectric.buildActivity(RegistrationActivity::class.java, register).setup().visible().get()
        await { "Continue with email" in composeTexts(hub.window.decorView) }
        // "not now": the dashboard anew, this one closed
        prompt.findViewById<View>(R.id.cancelButton).performClick()
        assertEquals(DashboardActivity::class.java.name, startedActivity().component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theHubOffersTheOnlineAccountAsTheStandInsConfigurationSaysAndItsTermsLinkOpensThePage() {
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().visible().get()
        await { "Continue with an online account" in composeTexts(activity.window.decorView) }
        // Any text containing the phrase counts, since the link sits inside a longer text.
        assertTrue(composeTexts(activity.window.decorView).any { "Terms of Use" in it })
        // the default graphics mode gives the text's words no width, so no touch can land on the link:
        // its tap's action goes to the hub's view model as the link sends it
        val host = host(activity, R.id.fragment_container)
        // The key is the hub's primary navigation fragment, so the provider returns the view model
        // instance its screen already uses.
        ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[RegistrationOrSignInViewModel::class.java]
            .navigateTo(RegistrationOrSignInAction.TermsAndConditions)
        await { host.navController.currentDestination?.id == R.id.terms_of_use }
        ShadowLooper.idleMainLooper()
        // single() fails if the terms page holds no WebView or more than one.
        val web = views(activity.window.decorView).filterIsInstance<WebView>().single()
        // The shadow keeps the last URL the web view was asked to load, which is polled until it
        // is the terms page.
        await { shadowOf(web).lastLoadedUrl == "https://guide.example/en/terms-of-use" }
    }
}
