/*
 * Drives the dashboard's profile settings screens under Robolectric against the server that the
 * Backend rule runs, and checks both where the screens lead and what the server stores. Before
 * each test, start() asks the server for a token with the test account's credentials, writes it
 * into the secure session storage and then builds and shows a DashboardActivity. The helpers reach
 * the current screen through the dashboard's NavHostFragment. tap clicks a view on that screen and
 * drains the main looper, waitFor polls a condition, and call sends direct HTTP requests to check
 * the server's side. Because screen is read anew on each use, every lookup follows navigation to
 * whatever fragment is primary at that moment.
 */
package com.telsavel.android.gm21

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.result.ResourceStatus
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import com.telsavel.android.gm21.ui.profile.PolicyAndPrivacyViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The settings reached from the profile home: currency, help, feedback, account deletion, saved guests, the EU check. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    /**
     * Declared as a JUnit rule, so it wraps each test; call builds every request URL from its
     * port.
     */
    @get:Rule val backend = Backend()
    /**
     * Set in start() and replaced at the end of the password test; call adds it as an
     * Authorization header only once it is initialised.
     */
    private lateinit var token: String
    private lateinit var activity: DashboardActivity

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // This request runs while token is still uninitialised, so it goes out without an
        // Authorization header; the token read from its JSON answer then authenticates every later
        // call.
        token = call("POST", "account/v1/token", JSONObject().put("username", "ana.martin@example.org").put("password", "tomato-42")).getString("token")
        // The session store comes from the di.SecurePrefsModule provider functions for this
        // application, and it is filled before the activity is built below.
        val session = di.SecurePrefsModule.provideLocalStorage(di.SecurePrefsModule.providePreferences(app), app)
        // The save functions suspend, so runBlocking waits until all three writes are done; the
        // token string also fills the user id and user name.
        kotlinx.coroutines.runBlocking { session.saveUserId(token); session.saveToken(token); session.saveUserName(token) }
        // setup() takes the activity through create, start, post-create and resume, and visible()
        // attaches its window, so its views can be laid out and clicked.
        activity = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).setup().visible().get()
        // Runs the tasks posted during creation, so the first destination is in place before a
        // test inspects it.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Sends a synchronous request and parses the whole answer as one JSONObject, so a body that is
     * not a JSON object throws; use closes the response after the body is read. A null body sends
     * the method with no content, as GET needs.
     */
    private fun call(method: String, path: String, body: JSONObject? = null) = okhttp3.OkHttpClient().newCall(
        okhttp3.Request.Builder().url("http://127.0.0.1:${backend.port}/$path").apply { if (::token.isInitialized) header("Authorization", "Token $token") }
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }

    /**
     * A getter rather than a stored value, so each read goes through the activity's fragment
     * manager at that moment.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment
    /**
     * The primary navigation fragment is the one the NavController currently shows; !! fails the
     * test at once if none is set.
     */
    private val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    private fun destination() = host.navController.currentDestination?.id
    /**
     * Searches only inside the current screen's view, so an id that also exists on another screen
     * is not picked up; a missing id yields null and fails at its first use.
     */
    private fun <T : View> view(id: Int): T = screen.requireView().findViewById(id)
    /**
     * Draining the looper after the click lets any navigation or posted work finish before the
     * next assertion.
     */
    private fun tap(id: Int) { view<View>(id).performClick(); ShadowLooper.idleMainLooper() }
    /**
     * Checks up to 100 times, sleeping 100 ms and running the main looper after each failed check,
     * which gives background work about ten seconds; the final assertTrue fails the test if the
     * condition still does not hold.
     */
    private fun waitFor(done: () -> Boolean) { repeat(100) { if (!done()) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }; assertTrue(done()) }
    /**
     * The settings menu's rows are reached through its data binding rather than by id; !! fails if
     * the current screen has no binding of that type.
     */
    private fun settings() = androidx.databinding.DataBindingUtil.getBinding<app.databinding.DetailsBinding3>(screen.requireView())!!

    /** The profile tab, then its settings row: the settings menu. */
    private fun openSettings() {
        // The tab is selected by calling the activity directly instead of touching the bottom bar,
        // and the looper is drained so the profile screen exists before its row is tapped.
        activity.onTabSelected(R.id.profile_navigation)
        ShadowLooper.idleMainLooper()
        tap(R.id.detailPanel6)
        assertEquals(R.id.settingsScreenFragment, destination())
    }

    @Test
    fun aCurrencyChosenInThePreferencesIsStoredAndShown() {
        openSettings()
        // bottomLayout leads to the preferences screen, where cardTitleView both shows the current
        // currency and opens the currency list.
        settings().bottomLayout.performClick()
        ShadowLooper.idleMainLooper()
        tap(R.id.cardTitleView)
        assertEquals(R.id.currencyFragment, destination())
        val list = view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // The list must be laid out before its rows exist as child views; without that, the search
        // below would find no children.
        layOut(list, 4000)
        // Rows are matched on the display name that java.util.Currency gives EUR in the default
        // locale; first throws if no laid-out row shows it.
        val euro = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView?>(R.id.currencyNameTextView)?.text == java.util.Currency.getInstance("EUR").displayName }
        euro.findViewById<View>(R.id.currencyNameTextView).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.preferencesFragment, destination())
        // The choice is read back from the app's preference store as well as from the screen, so
        // both the saved value and the return to preferences are checked.
        assertEquals("EUR", PreferenceHelper.getDefaultCurrency(activity))
        assertEquals(java.util.Currency.getInstance("EUR").displayName, view<TextView>(R.id.cardTitleView).text.toString())
    }

    @Test
    fun helpAndFeedbackHandTheSystemTheirIntents() {
        openSettings()
        // panelLayout is the settings row that opens the customer service screen.
        settings().panelLayout.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.customerServiceFragment, destination())
        // The shadow application records each started activity in order, and every
        // nextStartedActivity below takes the oldest one not yet read.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        tap(R.id.emailAddress)
        // The e-mail tap starts a chooser, so the address list and subject are read from the inner
        // intent in EXTRA_INTENT.
        val mail = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("support@guide.example.org"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals(activity.getString(R.string.helpcenter_push_title), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        tap(R.id.phoneNumber)
        // The phone tap starts its intent with no chooser, so the data string is read from the
        // started intent itself.
        assertEquals("tel:+15550100", started.nextStartedActivity.dataString)
        // Back returns to the settings menu, whose binding is then read again for the about row.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        // about: a problem report carries the device details; "give feedback" opens the web page
        settings().footerLayout.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.feedbackFragment, destination())
        tap(R.id.reportProblem)
        // Like the support mail, the report is wrapped in a chooser; its body must equal
        // AppConstants.buildDeviceInfo() exactly.
        val report = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("feedback@guide.example.org"), report.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals(app.util.AppConstants.buildDeviceInfo(), report.getStringExtra(Intent.EXTRA_TEXT))
        tap(R.id.giveFeedback)
        // giveFeedback navigates inside the app to a web view destination instead of starting an
        // activity.
        assertEquals(R.id.composableWebViewFragment, destination())
    }

    @Test
    fun anAccountDeletionRequestReachesTheMailService() {
        openSettings()
        settings().sectionLayout.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.deleteYourAccountFragment, destination())
        // Polls until the button is enabled, so the tap matches what a person could actually do.
        waitFor { view<View>(R.id.deleteButton).isEnabled }
        tap(R.id.deleteButton)
        // The request is answered off the main thread, so the result text is polled until it is
        // filled before it is compared.
        waitFor { view<TextView>(R.id.resultText).text.isNotEmpty() }
        assertEquals(activity.getString(R.string.delete_account_sent), view<TextView>(R.id.resultText).text.toString())
    }

    @Test
    fun aSavedGuestEditedOrDeletedFromTheListIsChangedOnTheBackEnd() {
        // Navigates straight to the saved guests destination, without going through the menus.
        host.navController.navigate(R.id.savedGuestFragment)
        ShadowLooper.idleMainLooper()
        // A local function, so each call finds the list on whichever screen is shown, which
        // changes after the form is left.
        fun rows() = view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView2)
        // The adapter count is polled because the list loads from the server; the server's data
        // starts with exactly one guest.
        waitFor { (rows().adapter?.itemCount ?: 0) == 1 }
        layOut(rows(), 4000)
        // Rows use NameToggleBinding, and the first row's actionButton opens that guest's form.
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.NameToggleBinding>(rows().getChildAt(0))!!.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.addGuestFragment, destination())
        assertEquals("Ana", view<TextView>(R.id.firstNameInput).text.toString())
        view<TextView>(R.id.phoneInput).text = "+33 1 23 45 67 89"
        tap(R.id.saveButton)
        // Saving returns to the list only after the server answers, so the destination is polled.
        waitFor { destination() == R.id.savedGuestFragment }
        fun guests() = call("GET", "account/v1/customer-guest-profiles").getJSONArray("results")
        // The server's own list confirms the new phone number was stored, independent of what the
        // screen shows.
        assertEquals("+33 1 23 45 67 89", guests().getJSONObject(0).getString("phone"))
        // the list is loaded again; the guest's form deletes it
        waitFor { rows().adapter?.itemCount == 1 }
        layOut(rows(), 4000)
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.NameToggleBinding>(rows().getChildAt(0))!!.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        // The same form's delete button removes the guest and returns to the list.
        tap(R.id.deleteButton)
        waitFor { destination() == R.id.savedGuestFragment }
        // Checking the server's count before the adapter's shows both that the deletion reached
        // the server and that the list reloaded.
        assertEquals(0, guests().length())
        waitFor { rows().adapter?.itemCount == 0 }
    }

    @Test
    fun aPasswordChangeIsCheckedByTheViewModelThenByTheBackEnd() {
        activity.onTabSelected(R.id.profile_navigation)
        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.changePasswordFragment)
        ShadowLooper.idleMainLooper()
        // Fills all three fields and taps save; each case below rewrites all three, so no case
        // inherits text from an earlier one.
        fun type(old: String, new: String, repeat: String) {
            view<TextView>(R.id.currentPasswordInput).text = old
            view<TextView>(R.id.newPasswordInput).text = new
            view<TextView>(R.id.repeatPasswordInput).text = repeat
            tap(R.id.saveButton)
        }
        // Returns the field's error as a string, or null when no error is set.
        fun error(id: Int) = view<android.widget.EditText>(id).error?.toString()
        // The empty, weak and mismatched cases are each checked right after the tap, with no
        // polling, because they are refused before any request is sent.
        type("", "", "")
        assertEquals(activity.getString(R.string.InvalidPassword), error(R.id.currentPasswordInput))
        type("tomato-42", "weakpassword", "weakpassword")
        assertEquals(activity.getString(R.string.auth_weak_password), error(R.id.newPasswordInput))
        type("tomato-42", "Potato-4242", "Potato-4243")
        assertEquals(activity.getString(R.string.password_mismatch), error(R.id.repeatPasswordInput))
        // a wrong current password is refused by the back end, the right one changes it
        type("tomato-41", "Potato-4242", "Potato-4242")
        // A wrong current password needs the server's answer, which arrives asynchronously, so the
        // text is polled.
        waitFor { view<TextView>(R.id.resultText).text.isNotEmpty() }
        assertEquals(activity.getString(R.string.password_change_refused), view<TextView>(R.id.resultText).text.toString())
        type("tomato-42", "Potato-4242", "Potato-4242")
        // Polls for the exact success text: the field still holds the earlier refusal, so a
        // not-empty check would pass at once.
        waitFor { view<TextView>(R.id.resultText).text.toString() == activity.getString(R.string.password_changed) }
        // Getting a token with the new password shows the change took effect on the server, and
        // later calls in this test use that valid token.
        token = call("POST", "account/v1/token", JSONObject().put("username", "ana.martin@example.org").put("password", "Potato-4242")).getString("token")
    }

    @Test
    fun aNewsletterSignUpNeedsAValidAddress() {
        activity.onTabSelected(R.id.profile_navigation)
        ShadowLooper.idleMainLooper()
        host.navController.navigate(R.id.subscribeNewsLetterFragment)
        ShadowLooper.idleMainLooper()
        view<TextView>(R.id.inputField).text = "ana.martin@"
        tap(R.id.actionButton3)
        // The malformed address sets the TextInputLayout's error with no request sent, so it is
        // checked right after the tap.
        assertEquals(activity.getString(R.string.email_invalid), view<com.google.android.material.textfield.TextInputLayout>(R.id.inputLayout).error)
        view<TextView>(R.id.inputField).text = "ana.martin@example.org"
        tap(R.id.actionButton3)
        // The valid address goes to the server, so the confirmation text is polled.
        waitFor { view<TextView>(R.id.textValue5).text.isNotEmpty() }
        assertEquals(activity.getString(R.string.newsletter_subscribed), view<TextView>(R.id.textValue5).text.toString())
    }

    @Test
    fun thePrivacyRowsOpenTheirPageAndTheCookieSettings() {
        activity.onTabSelected(R.id.profile_navigation)
        ShadowLooper.idleMainLooper()
        tap(R.id.detailPanel4)
        assertEquals(R.id.legalFragment, destination())
        tap(R.id.headerLayout3_2)
        assertEquals(R.id.webViewFragment, destination())
        // popBackStack goes back from the web page to the legal screen, so its other row can be
        // tapped.
        host.navController.popBackStack()
        ShadowLooper.idleMainLooper()
        tap(R.id.contentLayout5_2)
        // The cookie row leads to its own destination rather than to a web page.
        assertEquals(R.id.navCookiePolicy, destination())
    }

    @Test
    fun theGeoIpAnswerTellsAnEuropeanVisitor() {
        // The view model is scoped to the activity, so this is the same instance that any
        // dashboard screen gets from the activity's provider.
        val viewModel = ViewModelProvider(activity)[PolicyAndPrivacyViewModel::class.java]
        viewModel.requestGeolocation()
        // Polls the result until its status is SUCCESS; if that never happens, waitFor's final
        // assertion fails the test.
        waitFor { viewModel.result.value?.status == ResourceStatus.SUCCESS }
        // the stand-in places 127.0.0.1 in France
        assertEquals(true, viewModel.result.value?.data)
    }
}
