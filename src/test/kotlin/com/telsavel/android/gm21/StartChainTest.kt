/*
 * Robolectric tests that start the app from its launcher intent and then advance the main looper
 * in simulated time, checking which navigation destination, started activity or stored preference
 * follows. Each test uses launch() to build the launcher activity after setting up Firebase's init
 * provider. passTime() moves the clock forward. destination() and startedActivity() read where the
 * app went. The tests for a returning person write the shared preferences through returningUser()
 * before calling launch(). signInToken() first gets a token from the back-end rule's server over
 * HTTP.
 */
package com.telsavel.android.gm21

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import android.content.Context
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The start chain as a person meets it: launcher intent, splash, then onboarding. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {
    /**
     * The rule's port is read each time baseUrl is used, so the URL always names the port the rule
     * holds when a test calls it.
     */
    @get:Rule val backend = Backend()
    private val baseUrl get() = "http://127.0.0.1:${backend.port}/"

    /**
     * A getter, so each use opens the preferences file named by PreferenceHelper.PREFS_NAME again,
     * in private mode.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceHelper.PREFS_NAME, Context.MODE_PRIVATE)

    /** A returning person: onboarding done, with the session token that the back end gave at sign-in. */
    private fun returningUser(token: String) = prefs.edit()
        .putBoolean("ON_BOARDING_STATUS", true).putBoolean("PWD_RESET_STATUS", true).putString("ACCESS_TOKEN", token).commit()

    /**
     * Posts the JSON credentials to account/v1/token and returns the "token" field of the answer.
     * A missing body throws a NullPointerException and a non-JSON body throws a JSONException, so
     * either one fails the test before any assertion runs.
     */
    private fun signInToken(): String {
        val body = JSONObject().put("username", "ana.martin@example.org").put("password", "tomato-42").toString()
        val request = Request.Builder().url(baseUrl + "account/v1/token").post(body.toRequestBody("application/json".toMediaType())).build()
        // use closes the response even when reading or parsing the body throws.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getString("token") }
    }

    /**
     * Lists the view and then each descendant in depth-first pre-order. A group holding two plain
     * views gives [group, child0, child1], and a view that is not a group gives only itself.
     */
    private fun allViews(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /**
     * The class name of the next activity start that Robolectric recorded, or null if none was
     * recorded. Each call takes that start off Robolectric's record.
     */
    private fun startedActivity() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    private fun launch(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        // Registers Firebase's init provider under the package's authority before any activity is
        // created, so app code that needs the default Firebase app finds one.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        // The launcher entry decides which activity is built, so the test follows the manifest.
        // The !! fails the test if the package declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup() drives the activity through resume, and visible() attaches its window so the
        // views are laid out. The cast fails unless the launcher activity is a FragmentActivity.
        return Robolectric.buildActivity(cls, intent).setup().visible().get() as FragmentActivity
    }

    /**
     * Each second is ten steps of 100 ms on the main looper's clock, each followed by a 10 ms real
     * sleep. passTime(3) therefore advances 3 s in 30 steps and gives work on other threads about
     * 300 ms of real time to post its results back.
     */
    private fun passTime(seconds: Int) = repeat(seconds * 10) {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /**
     * The id of the current destination of the NavHostFragment in fragmentContainer, or null
     * before the graph has one. The cast fails if another kind of fragment sits in that container.
     */
    private fun destination(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun firstStartGoesFromTheSplashToTheWalkthroughWhoseSlidesMoveOn() {
        val activity = launch()
        assertEquals(R.id.splashFragment, destination(activity))
        // Three seconds is the time the test allows for the splash to hand over to the
        // walkthrough.
        passTime(3)
        assertEquals(R.id.walkThroughFragment, destination(activity))
        val description = activity.findViewById<android.widget.TextView>(R.id.walkthroughDescription)
        val first = description.text.toString()
        // each slide moves on by itself after a while
        passTime(6)
        // The test compares the slide's text, so it holds whatever order the slides come in, as
        // long as the text changes.
        assertNotEquals(first, description.text.toString())
    }

    @Test
    fun theWalkthroughEndsOnTheWelcomeScreenWhoseAccountPromptOpensTheRegistration() {
        val activity = launch()
        passTime(3)
        // a tap moves to the next slide; after the last one comes the welcome screen
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        repeat(4) {
            // primaryNavigationFragment is the fragment of the current destination, and the tap
            // goes to its root view. Four taps, each followed by a second, are expected to pass
            // the last slide.
            host.childFragmentManager.primaryNavigationFragment!!.requireView().performClick()
            passTime(1)
        }
        assertEquals(R.id.welcomeFragment, destination(activity))
        activity.findViewById<Button>(R.id.actionButton2).performClick()
        passTime(1)
        // the account prompt, whose "create an account" opens the registration
        assertEquals(R.id.navRegisterScreen, destination(activity))
        activity.findViewById<Button>(R.id.registerButton).performClick()
        // The recorded intent is taken whole, not through startedActivity(), because it is needed
        // again to build the registration activity.
        val registration = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(com.telsavel.android.gm21.ui.registration.RegistrationActivity::class.java.name, registration.component?.className)
        // the registration flow starts on its sign-in-or-create choice
        val flow = Robolectric.buildActivity(com.telsavel.android.gm21.ui.registration.RegistrationActivity::class.java, registration).setup().get()
        // Runs the tasks posted during setup, so the registration's navigation graph has reached
        // its start destination.
        ShadowLooper.idleMainLooper()
        val flowHost = flow.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        assertEquals(R.id.registration_or_sign_in, flowHost.navController.currentDestination?.id)
    }

    @Test
    fun signedInStartGoesToTheDashboardAndKeepsTheSession() {
        // Signing in happens before returningUser and launch, so the stored token is one the
        // server itself issued.
        val token = signInToken()
        returningUser(token)
        val activity = launch()
        passTime(3)
        assertEquals(DashboardActivity::class.java.name, startedActivity())
        // The launcher activity is expected to close itself once it has started the dashboard.
        assertTrue(activity.isFinishing)
        assertEquals(token, prefs.getString("ACCESS_TOKEN", null))
    }

    @Test
    fun startWithATokenTheBackEndRefusesGoesToTheDashboardSignedOut() {
        returningUser("not-a-token")
        launch()
        passTime(3)
        assertEquals(DashboardActivity::class.java.name, startedActivity())
        // the sign-out runs on its own, after the dashboard is chosen
        repeat(20) { if (prefs.getString("ACCESS_TOKEN", null) != "") passTime(1) }
        assertEquals("", prefs.getString("ACCESS_TOKEN", null))
    }

    @Test
    fun cookieChoiceIsStoredAndContinuingEndsTheOnboarding() {
        val activity = launch()
        passTime(3)
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
            .navController.navigate(R.id.navLocationPermission)
        passTime(1)
        val views = allViews(activity.findViewById(R.id.fragmentContainer))
        // single() fails unless exactly one such view exists. The button filter excludes
        // SwitchCompat because a SwitchCompat is itself a Button.
        val statistics = views.filterIsInstance<SwitchCompat>().single()
        val next = views.filterIsInstance<Button>().single { it !is SwitchCompat }
        // Marks the toggle as pressed, so a change listener that tells a person's touch from a
        // programmatic change by isPressed sees a touch.
        statistics.isPressed = true
        statistics.performClick()
        passTime(1)
        assertTrue(prefs.getBoolean("COOKIES_AND_TRACKING", false))
        // Storing the choice alone must not end the onboarding; only the next button does.
        assertFalse(prefs.getBoolean("ON_BOARDING_STATUS", false))
        next.performClick()
        // No time is passed after the click, so the flag and the dashboard start must both happen
        // during the click itself.
        assertTrue(prefs.getBoolean("ON_BOARDING_STATUS", false))
        assertEquals(DashboardActivity::class.java.name, startedActivity())
    }
}
