package com.telsavel.android.gm21

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Membership: its screen from the profile and from the /subscribe link, and a purchase with a saved card. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {
    private var server = BackendStandIn()
    private var port = 0

    @Before
    fun startBackend() {
        port = server.start(0)
        System.setProperty("backend.url", "http://127.0.0.1:$port/")
        System.setProperty("search.host", "http://127.0.0.1:$port")
        val app = RuntimeEnvironment.getApplication()
        PreferenceHelper.reset()  // its cache may hold an earlier test's preferences
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
    }

    @After
    fun stopBackend() {
        org.robolectric.shadows.ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofSeconds(1)) // pending frames run before the application goes
        server.stop()
        System.clearProperty("backend.url")
        System.clearProperty("search.host")
    }

    @Test
    fun theProfilesMembershipRowShowsThePriceInTheChosenCurrencyAndBuyingWithTheSavedCardShowsTheUnpaidAnswer() {
        val token = signIn()
        post("account/v1/customer-billing-profiles", org.json.JSONObject().put("encrypted_account_number", "4111111111111111").put("account_type", "VI")
            .put("expiration_date", "2030-12").put("address_line1", "1 rue Test").put("city", "Paris").put("country_code", "FR").put("postal_code", "75001"), token)
        PreferenceHelper.setDefaultCurrency(RuntimeEnvironment.getApplication(), "EUR")
        val activity = open().get()
        activity.onTabSelected(R.id.profile_navigation)
        ShadowLooper.idleMainLooper()
        view<View>(activity, R.id.detailPanel9).performClick()
        await { destination(activity) == R.id.membershipFragment }
        await { view<TextView>(activity, R.id.valueText2).text.contains("115") }
        // the one saved card is chosen; its CVV and the terms, then buy
        await { view<View>(activity, R.id.coordinatorLayout2).visibility == View.VISIBLE }
        view<TextView>(activity, R.id.mailMessageEditText).text = "123"
        view<android.widget.CheckBox>(activity, R.id.checkBox).isChecked = true
        view<View>(activity, R.id.cancel_button).performClick()
        // the stand-in takes no payment (HTTP 402): the app's payment error
        fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { composeTexts(it.window!!.decorView) }
        await({ dialogTexts().toString() }) { activity.getString(R.string.dialog_payment_error_message) in dialogTexts() }
    }

    @Test
    fun aMemberSetByTheTestSeesTheActiveScreenAndTurnsAutomaticRenewalOffOnTheBackEnd() {
        // only the test makes a member: the stand-in's data with the first user's membership running and renewing
        val data = com.google.gson.JsonParser.parseString(java.io.File("stubs/backend/data.json").readText()).asJsonObject
        data.getAsJsonArray("users")[0].asJsonObject.apply { addProperty("plus_until", java.time.LocalDate.now().plusYears(1).toString()); addProperty("autorenew", 1) }
        server.stop()
        server = BackendStandIn(data)
        port = server.start(0)
        System.setProperty("backend.url", "http://127.0.0.1:$port/")
        val token = signIn()
        PreferenceHelper.setDefaultCurrency(RuntimeEnvironment.getApplication(), "EUR")
        val activity = open().get()
        activity.onTabSelected(R.id.profile_navigation)
        ShadowLooper.idleMainLooper()
        view<View>(activity, R.id.detailPanel9).performClick()
        await { destination(activity) == R.id.activeMembershipFragment }
        await { view<android.widget.Switch>(activity, R.id.enableSwitch).isChecked }
        assertTrue(view<TextView>(activity, R.id.textView23).text.contains("115"))
        view<View>(activity, R.id.enableSwitch).performClick()
        fun autoRenew() = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:$port/bear/v2/account/7001/tablet-plus")
            .header("Authorization", "Token $token").build()).execute().use { org.json.JSONObject(it.body!!.string()) }.getJSONObject("data").getInt("autorenew")
        await { autoRenew() == 0 }
    }

    @Test
    fun theSubscribeLinkOpensTheMembershipScreen() {
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("https://guide.example.org/subscribe"))).get()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.membershipFragment, destination(activity))
    }

    private fun open(intent: Intent = Intent()) =
        Robolectric.buildActivity(DashboardActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), DashboardActivity::class.java))
            .setup().visible().also { ShadowLooper.idleMainLooper() }

    private fun host(activity: DashboardActivity) = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment

    private fun destination(activity: DashboardActivity) = host(activity).navController.currentDestination?.id

    private fun <T : View> view(activity: DashboardActivity, id: Int): T =
        host(activity).childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)

    private fun await(message: () -> String = { "" }, done: () -> Boolean) {
        repeat(100) { if (!done()) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertTrue(message(), done())
    }

    /** The texts that the compose views under [v] show. */
    private fun composeTexts(v: View): List<String> {
        fun texts(n: SemanticsNode): List<String> =
            (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }
        return (if (v is ViewRootForTest) texts(v.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeTexts(g.getChildAt(it)) } } ?: emptyList())
    }

    private fun post(path: String, body: org.json.JSONObject, token: String? = null) = okhttp3.OkHttpClient().newCall(
        okhttp3.Request.Builder().url("http://127.0.0.1:$port/$path").apply { token?.let { header("Authorization", "Token $it") } }
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().use { org.json.JSONObject(it.body!!.string()) }

    /** Signs in at the back end and keeps the session as the app stores it; returns the token. */
    private fun signIn(): String {
        val token = post("account/v1/token", org.json.JSONObject().put("username", "ana.martin@example.org").put("password", "tomato-42")).getString("token")
        val app = RuntimeEnvironment.getApplication()
        val session = di.SecurePrefsModule.provideLocalStorage(di.SecurePrefsModule.providePreferences(app), app)
        kotlinx.coroutines.runBlocking { session.saveUserId(token); session.saveToken(token); session.saveUserName(token) }
        return token
    }
}
