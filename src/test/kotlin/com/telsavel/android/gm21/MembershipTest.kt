/*
 * Drives the membership screens of DashboardActivity against the test back end and checks both
 * what they show and what reaches the server. Each test signs in, sets euros as the default
 * currency and opens the profile tab's membership row, or follows a /subscribe view intent. Which
 * fragment opens depends on the first user's data: none of the tests that open the row changes it
 * for the plain membership screen, one adds trial_available for the trial screen, and one adds a
 * running, renewing membership for the active screen. Purchases and trials end in the app's error
 * dialogs, and the policy rows are checked through the activities they start.
 */
package com.telsavel.android.gm21

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Membership: its screen from the profile and from the /subscribe link, a purchase with a saved card, a trial and the policy page. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {
    /**
     * JUnit rule for the test back end; its port, signIn, post and restart are used below, and the
     * tests that edit its data restart it before signing in.
     */
    @get:Rule val backend = Backend()

    @Test
    fun theProfilesMembershipRowShowsThePriceInTheChosenCurrencyAndBuyingWithTheSavedCardShowsTheUnpaidAnswer() {
        val activity = openMembershipRowWithASavedCard()
        await { destination(activity) == R.id.membershipFragment }
        // The price is read only after the row helper set EUR as the default currency, so the
        // "115" it expects follows that choice.
        await { view<TextView>(activity, R.id.valueText2).text.contains("115") }
        // the one saved card is chosen; its CVV and the terms, then buy
        await { view<View>(activity, R.id.coordinatorLayout2).visibility == View.VISIBLE }
        // With the one saved card already chosen, mailMessageEditText takes the CVV and checkBox
        // the terms; the click on cancel_button then sends the purchase.
        view<TextView>(activity, R.id.mailMessageEditText).text = "123"
        view<android.widget.CheckBox>(activity, R.id.checkBox).isChecked = true
        // The await below polls the texts of the dialogs still showing and puts them in its
        // failure message, so a different dialog shows up in the report.
        view<View>(activity, R.id.cancel_button).performClick()
        // the stand-in takes no payment (HTTP 402): the app's payment error
        await({ dialogTexts().toString() }) { activity.getString(R.string.dialog_payment_error_message) in dialogTexts() }
    }

    @Test
    fun aMemberSetByTheTestSeesTheActiveScreenAndTurnsAutomaticRenewalOffOnTheBackEnd() {
        // only the test makes a member: the stand-in's data with the first user's membership running and renewing
        val data = backendData()
        // plus_until a year from today plus autorenew 1 make the first user a running, renewing
        // member, and the restart below loads that data before the sign-in.
        data.getAsJsonArray("users")[0].asJsonObject.apply { addProperty("plus_until", java.time.LocalDate.now().plusYears(1).toString()); addProperty("autorenew", 1) }
        backend.restart(data)
        val token = backend.signIn()
        PreferenceHelper.setDefaultCurrency(RuntimeEnvironment.getApplication(), "EUR")
        val activity = open()
        activity.onTabSelected(R.id.profile_navigation)
        // The tab switch is posted, so the main looper runs before detailPanel9 is looked up.
        ShadowLooper.idleMainLooper()
        view<View>(activity, R.id.detailPanel9).performClick()
        await { destination(activity) == R.id.activeMembershipFragment }
        // The switch starts checked because the data set autorenew to 1; the click below turns it
        // off.
        await { view<android.widget.Switch>(activity, R.id.enableSwitch).isChecked }
        assertTrue(view<TextView>(activity, R.id.textView23).text.contains("115"))
        view<View>(activity, R.id.enableSwitch).performClick()
        // Reads autorenew straight from the back end for account 7001 with the signed-in token,
        // independently of the app's own client.
        fun autoRenew() = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://127.0.0.1:${backend.port}/bear/v2/account/7001/tablet-plus")
            .header("Authorization", "Token $token").build()).execute().use { org.json.JSONObject(it.body!!.string()) }.getJSONObject("data").getInt("autorenew")
        // Polled, because the switch's request to the back end completes after the click returns.
        await { autoRenew() == 0 }
    }

    @Test
    fun aTrialOfferedByTheTestsDataOpensWithThePriceJoiningWithTheSavedCardShowsTheUnpaidAnswerAndLearnMoreOpensThePolicyPage() {
        val data = backendData()
        // Only trial_available differs from the back end's data, and that alone sends the row to
        // trialMembershipFragment.
        data.getAsJsonArray("users")[0].asJsonObject.addProperty("trial_available", true)
        backend.restart(data)
        val activity = openMembershipRowWithASavedCard()
        await { destination(activity) == R.id.trialMembershipFragment }
        await { view<TextView>(activity, R.id.labelText).text.contains("115") }
        // the one saved card is bound; its CVV and the terms, then join: the stand-in takes no payment (HTTP 402)
        await { view<View>(activity, R.id.contentLayout).visibility == View.VISIBLE }
        view<TextView>(activity, R.id.inputField).text = "123"
        view<android.widget.CheckBox>(activity, R.id.checkBox).isChecked = true
        view<View>(activity, R.id.secondaryButton).performClick()
        // The trial path reports plus_pricing_subscription_failed, not the purchase path's
        // dialog_payment_error_message.
        await({ dialogTexts().toString() }) { activity.getString(R.string.plus_pricing_subscription_failed) in dialogTexts() }
        // learn more: the policy page, whose three rows open the membership terms, its privacy policy and the terms of service
        view<View>(activity, R.id.toggleButton).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.plusPolicyFragment, destination(activity))
        // nextStartedActivity removes each intent it returns, so each row is checked against the
        // one activity its own click started; a row that starts none fails on the !!.
        listOf(R.id.bodyFrame to "/plus-terms-mobile", R.id.headerFrame to "/privacy-mobile", R.id.footerFrame2 to "/terms-mobile").forEach { (row, page) ->
            view<View>(activity, row).performClick()
            assertTrue(org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.dataString!!.endsWith(page))
        }
    }

    @Test
    fun theSubscribeLinkOpensTheMembershipScreen() {
        // Only the link's path matters here; the host is an example domain.
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("https://guide.example.org/subscribe")))
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.membershipFragment, destination(activity))
    }

    /** Signs in with one saved card, in euros, and taps the profile's membership row. */
    private fun openMembershipRowWithASavedCard(): DashboardActivity {
        val token = backend.signIn()
        // The card is saved on the back end before the dashboard opens, so the membership screen
        // finds exactly one card.
        backend.post("account/v1/customer-billing-profiles", org.json.JSONObject().put("encrypted_account_number", "4111111111111111").put("account_type", "VI")
            .put("expiration_date", "2030-12").put("address_line1", "1 rue Test").put("city", "Paris").put("country_code", "FR").put("postal_code", "75001"), token)
        PreferenceHelper.setDefaultCurrency(RuntimeEnvironment.getApplication(), "EUR")
        val activity = open()
        activity.onTabSelected(R.id.profile_navigation)
        ShadowLooper.idleMainLooper()
        view<View>(activity, R.id.detailPanel9).performClick()
        return activity
    }

    /**
     * getShownDialogs also keeps dismissed dialogs, so only those still showing count;
     * composeTexts reads each decor view's texts.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { composeTexts(it.window!!.decorView) }

    private fun open(intent: Intent = Intent()) = openDashboard(intent)

    /**
     * The cast throws if the container holds anything but a NavHostFragment.
     */
    private fun host(activity: DashboardActivity) = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment

    /**
     * Null while the nav controller has no current destination, which never equals an R.id in the
     * checks.
     */
    private fun destination(activity: DashboardActivity) = host(activity).navController.currentDestination?.id

    /**
     * The primary navigation fragment is the one on screen, so ids are looked up in the current
     * destination's view only.
     */
    private fun <T : View> view(activity: DashboardActivity, id: Int): T =
        host(activity).childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)
}
