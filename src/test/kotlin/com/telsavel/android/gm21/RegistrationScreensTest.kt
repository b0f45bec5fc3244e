/*
 * Walks sign-in and registration through RegistrationActivity's Compose screens under Robolectric,
 * with the Backend rule's server running. It checks destinations, messages, the stored preferences
 * and the server's records. The Compose content is read through the semantics nodes of every
 * ViewRootForTest in the activity's window and in any dialog that is showing. Taps and typing
 * therefore go through the nodes' OnClick and SetText actions instead of touch events. After each
 * action, passTime moves the main looper's clock forward in 100 ms steps, with short real sleeps,
 * so delayed UI work and background requests can finish. Session state is read from the shared
 * preferences file named by PreferenceHelper.
 */
package com.telsavel.android.gm21

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.registration.RegistrationActivity
import android.app.Activity
import android.widget.TextView
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowServiceManager
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Sign-in and registration as a person goes through them: the screens' controls, the back-end stand-in's answers. */
@RunWith(RobolectricTestRunner::class)
class RegistrationScreensTest {
    @get:Rule val backend = Backend()

    /**
     * Runs before each test, so every activity built afterwards sees the credential service as
     * unavailable.
     */
    @Before
    fun start() {
        // a device whose system has no credential service: the Credential Manager asks the provider that the manifest names
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
    }

    /**
     * A getter, so each read asks the application for the file again; tests both read and write
     * ACCESS_TOKEN through it.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceHelper.PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Each step moves the looper clock 100 ms and sleeps 20 ms of real time, so the default of 10
     * steps advances one second of looper time and about 200 ms of wall time for other threads.
     */
    private fun passTime(tenths: Int = 10) = repeat(tenths) {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /**
     * Depth-first list of a view and all its descendants, the root first.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The same order for semantics nodes: each node before its children, and children in their own
     * order.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** The visible text and controls of the activity and of the dialogs over it. */
    private fun nodes(activity: FragmentActivity) = (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
        .flatMap { views(it) }.filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }

    /**
     * Joins the node's text items and its editable text with spaces, so a label is compared with
     * the whole shown string; a node with neither gives an empty string.
     */
    private fun text(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)))
        .joinToString(" ") { it.text }

    /** A person's screen is in touch mode: a first touch does not go to moving the focus. */
    private fun open(intent: Intent = Intent()): FragmentActivity {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // setClass keeps any extras the caller put on the intent and points it at
        // RegistrationActivity; passTime then lets the first screen compose and load.
        return Robolectric.buildActivity(RegistrationActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), RegistrationActivity::class.java))
            .setup().visible().get().also { passTime() }
    }

    /**
     * Null until the navigation graph has a current destination.
     */
    private fun destination(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController.currentDestination?.id

    private fun tap(activity: FragmentActivity, label: String) {
        // Picks the first node whose full text equals the label and that has a click action, so
        // longer texts containing the label and plain labels are skipped; first throws if no node
        // matches.
        val node = nodes(activity).first { text(it) == label && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        passTime()
    }

    private fun type(activity: FragmentActivity, field: Int, value: String) {
        // field counts only nodes that accept SetText, in tree order across the activity and its
        // dialogs, so 0 is the first editable field shown and 1 the second.
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        passTime(2)
    }

    /**
     * A substring test, unlike tap's exact match, so a message inside a longer text still counts.
     */
    private fun shows(activity: FragmentActivity, words: String) = nodes(activity).any { text(it).contains(words) }

    /**
     * Both steps type into field 0 because each of these screens shows a single field; the check
     * between them requires a known address to lead to the sign-in screen.
     */
    private fun signInFromTheEmailStep(email: String, password: String): FragmentActivity {
        val activity = open()
        tap(activity, "Continue with email")
        type(activity, 0, email)
        tap(activity, "Continue")
        assertEquals(R.id.login_fragment, destination(activity))
        type(activity, 0, password)
        tap(activity, "Continue")
        return activity
    }

    @Test
    fun registeringWithEmailCreatesTheAccountOnTheBackEndAndItThenSignsIn() {
        val activity = open()
        tap(activity, "Continue with email")
        type(activity, 0, "nora.blanc@example.org")
        tap(activity, "Continue")
        // An address without an account leads to password creation rather than sign-in.
        assertEquals(R.id.enter_password, destination(activity))
        type(activity, 0, "abc")
        tap(activity, "Create my account")
        assertTrue(shows(activity, "This password is too weak."))
        assertEquals(R.id.enter_password, destination(activity))
        type(activity, 0, "Secret-pass-42")
        tap(activity, "Create my account")
        assertEquals(R.id.enter_name, destination(activity))
        // Continuing with both names empty shows the first-name error; the two name fields are
        // then fields 0 and 1.
        tap(activity, "Continue")
        assertTrue(shows(activity, "Please enter your first name."))
        type(activity, 0, "Nora")
        type(activity, 1, "Blanc")
        tap(activity, "Continue")
        assertEquals(R.id.newsletter, destination(activity))
        tap(activity, "Subscribe")
        // Choosing the newsletter option ends registration: the activity finishes with RESULT_OK
        // and the first name is stored.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Nora", prefs.getString("USER_FIRST_NAME", null))
        // signed out again, the new address now has an account: the e-mail step leads to its sign-in
        prefs.edit().putString("ACCESS_TOKEN", "").commit()
        val signIn = signInFromTheEmailStep("nora.blanc@example.org", "Secret-pass-42")
        assertTrue(signIn.isFinishing)
        // A non-empty token after the second run shows that the sign-in stored a session.
        assertTrue(prefs.getString("ACCESS_TOKEN", "")!!.isNotEmpty())
    }

    @Test
    fun aWrongPasswordShowsTheAppsErrorAndAForgottenOneIsReset() {
        val activity = signInFromTheEmailStep("ana.martin@example.org", "wrong-password")
        assertTrue(shows(activity, "Incorrect email or password"))
        assertFalse(activity.isFinishing)
        // nodes also reads showing dialogs, which is how the OK control is found here.
        tap(activity, "OK")
        tap(activity, "Forgot your password?")
        assertEquals("A link to reset your password has been sent to your email address.", ShadowToast.getTextOfLatestToast())
        // The elvis operator treats a missing key like an empty one; either way the reset request
        // has not signed anyone in.
        assertEquals("", prefs.getString("ACCESS_TOKEN", "") ?: "")
    }

    @Test
    fun continuingWithAnOnlineAccountCreatesItsAccountAndThePersonCompletesTheProfile() {
        // The account is given through system properties, which the finally block clears so later
        // tests in the same JVM start without them.
        System.setProperty("google.account", "nora.blanc@example.org")
        System.setProperty("google.account.name", "Nora Blanc")
        try {
            val activity = open()
            tap(activity, "Continue with an online account")
            // A new online account goes to the profile completion screen, with its name fields
            // already filled from that account.
            assertEquals(R.id.social_complete_profile, destination(activity))
            assertTrue(shows(activity, "Nora") && shows(activity, "Blanc"))
            tap(activity, "Continue")
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // the back end now knows the address as an online account's
            val known = OkHttpClient().newCall(Request.Builder().url(System.getProperty("backend.url") + "account/v1/user-email")
                .post("""{"email":"nora.blanc@example.org"}""".toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }
            assertEquals(2, known.getInt("type"))
        } finally {
            System.clearProperty("google.account")
            System.clearProperty("google.account.name")
        }
    }

    @Test
    fun aMalformedAddressIsRefusedAndTheHubLeavesOutTheOnlineAccountWhenTheConfigurationDoes() {
        // The server restarts with google_enabled set to false before the hub opens, so the hub
        // reads the changed configuration.
        backend.restart(backendData().apply { getAsJsonObject("config").addProperty("google_enabled", false) })
        val activity = open()
        // An extra two seconds of looper time lets the configuration load first; a check for
        // absence would pass trivially if made too early.
        passTime(20)
        assertFalse(shows(activity, "Continue with an online account"))
        tap(activity, "Continue with email")
        // The address has no top-level domain; it is refused and the screen stays on the e-mail
        // step.
        type(activity, 0, "nora.blanc@example")
        tap(activity, "Continue")
        assertTrue(shows(activity, "Please enter a valid email address."))
        assertEquals(R.id.enter_email, destination(activity))
    }

    @Test
    fun signingOutFromTheProfileClearsTheSessionAndTheProfileShowsSignedOut() {
        // Signs in through the hub first, so the dashboard built next starts with a stored
        // session.
        signInFromTheEmailStep("ana.martin@example.org", "tomato-42")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().visible().get()
        dashboard.onTabSelected(R.id.profile_navigation)
        passTime(20)
        // Kept as a reference so its visibility can still be checked after sign-out.
        val signOut = dashboard.findViewById<TextView>(R.id.value1)
        assertEquals("Sign out", signOut.text.toString())
        dashboard.findViewById<View>(R.id.detailPanel8).performClick()
        passTime(20)
        // With a null default, this passes only if sign-out leaves ACCESS_TOKEN as an empty string
        // rather than removing the key.
        assertEquals("", prefs.getString("ACCESS_TOKEN", null))
        assertFalse(signOut.isShown)
        // signed out, the account row leads to the registration
        dashboard.findViewById<View>(R.id.detailPanel6).performClick()
        // Only the recorded intent's target is checked; the registration activity itself is not
        // run.
        assertEquals(RegistrationActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }
}
