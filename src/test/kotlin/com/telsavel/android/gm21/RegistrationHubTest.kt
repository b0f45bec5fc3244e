package com.telsavel.android.gm21

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import com.telsavel.android.gm21.ui.registration.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The prompt to create an account or sign in (the profile's membership row, signed out) and the registration hub. */
@RunWith(RobolectricTestRunner::class)
class RegistrationHubTest {
    @get:Rule val backend = Backend()

    private fun host(activity: FragmentActivity, id: Int) = activity.supportFragmentManager.findFragmentById(id) as NavHostFragment

    private fun destination(activity: DashboardActivity) = host(activity, R.id.dashboard_nav_host_fragment).navController.currentDestination

    private fun screen(activity: DashboardActivity): View =
        host(activity, R.id.dashboard_nav_host_fragment).childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun startedActivity() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Signed out, the profile's membership row opens the prompt. */
    private fun openThePrompt(controller: org.robolectric.android.controller.ActivityController<DashboardActivity>): DashboardActivity {
        val activity = controller.setup().visible().get()
        ShadowLooper.idleMainLooper()
        activity.onTabSelected(R.id.profile_navigation)
        ShadowLooper.idleMainLooper()
        screen(activity).findViewById<View>(R.id.detailPanel9).performClick()
        await { destination(activity)?.id == R.id.darkAuthFragment }
        return activity
    }

    private fun dashboard() = Robolectric.buildActivity(DashboardActivity::class.java)

    @Test
    fun theSignedOutMembershipRowAsksForAnAccountWhoseSignInLeadsToTheHubAndBackToTheSignedInProfile() {
        val controller = dashboard()
        val activity = openThePrompt(controller)
        val prompt = screen(activity)
        assertEquals("Create an account", prompt.findViewById<TextView>(R.id.registerButton).text.toString())
        assertFalse(prompt.findViewById<View>(R.id.navbarRegisterLabel).isShown)
        prompt.findViewById<View>(R.id.registerButton).performClick()
        val register = startedActivity()
        assertEquals(RegistrationActivity::class.java.name, register.component?.className)
        assertEquals("REGISTRATION_SCREEN", register.getStringExtra("BUNDLE_NAV_REGISTRATION_FROM_SCREEN"))
        prompt.findViewById<View>(R.id.signInButton).performClick()
        assertEquals(RegistrationActivity::class.java.name, startedActivity().component?.className)
        // the person signs in there and comes back: the prompt gives way to the profile, signed in
        controller.pause()
        backend.signIn()
        controller.resume()
        await { destination(activity)?.id == R.id.yourProfileHomeFragment }
        await { screen(activity).findViewById<TextView>(R.id.value1).text.toString() == "Sign out" }
    }

    @Test
    fun notNowRestartsTheDashboardAndClosesThisOne() {
        val activity = openThePrompt(dashboard())
        screen(activity).findViewById<View>(R.id.cancelButton).performClick()
        assertEquals(DashboardActivity::class.java.name, startedActivity().component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fromTheReservationsThePromptGoesBackToTheFirstTabInThisDashboard() {
        val activity = dashboard().setup().visible().get()
        ShadowLooper.idleMainLooper()
        activity.onTabSelected(R.id.profile_navigation)
        ShadowLooper.idleMainLooper()
        host(activity, R.id.dashboard_nav_host_fragment).navController
            .navigate(R.id.darkAuthFragment, bundleOf("BUNDLE_NAV_REGISTRATION_FROM_SCREEN" to "RESERVATION_HOME_SCREEN"))
        ShadowLooper.idleMainLooper()
        screen(activity).findViewById<View>(R.id.cancelButton).performClick()
        await { destination(activity)?.parent?.id == R.id.restaurant_navigation }
        assertFalse(activity.isFinishing)
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun roots(activity: FragmentActivity) = views(activity.window.decorView).filterIsInstance<ViewRootForTest>()

    private fun passTime() = repeat(10) { ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) }

    /** Taps the text [label] where it stands in a text node, as a finger does. */
    private fun touch(activity: FragmentActivity, label: String) {
        val root = roots(activity).first { r -> nodes(r.semanticsOwner.unmergedRootSemanticsNode).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { label in it.text } == true } }
        val node = nodes(root.semanticsOwner.unmergedRootSemanticsNode).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { label in it.text } == true }
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val box = layouts[0].getBoundingBox(layouts[0].layoutInput.text.text.indexOf(label) + label.length / 2)
        val x = node.positionInRoot.x + box.center.x
        val y = node.positionInRoot.y + box.center.y
        val t = SystemClock.uptimeMillis()
        root.view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        passTime()
    }

    @Test
    fun theHubContinuesWithEmailAndItsTermsLinkOpensTheTermsPage() {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().visible().get()
        passTime()
        val navController = host(activity, R.id.fragment_container).navController
        touch(activity, "Continue with email")
        assertEquals(R.id.enter_email, navController.currentDestination?.id)
        navController.navigateUp()
        passTime()
        touch(activity, "Terms of Use")
        assertEquals(R.id.terms_of_use, navController.currentDestination?.id)
        val web = views(activity.window.decorView).filterIsInstance<WebView>().single()
        await { shadowOf(web).lastLoadedUrl == "https://guide.example/en/terms-of-use" }
    }
}
