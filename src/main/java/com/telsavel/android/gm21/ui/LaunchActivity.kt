/*
 * Launch screen showing a Lottie layout that also sets up consent, analytics and Branch deep
 * links. onCreate grants Firebase consent, makes the status bar light and sets up the Didomi UI
 * before setting the content view. Both onStart and onNewIntent start Branch sessions that report
 * to the shared branchListener.
 */
package com.telsavel.android.gm21.ui

import android.app.ComponentCaller
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.databinding.LottieFragmentBinding
import app.util.logException
import app.util.openUrl
import app.util.sendBranchReferredEvent
import base.BaseActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import dagger.hilt.android.AndroidEntryPoint
import io.didomi.sdk.Didomi
import io.branch.referral.Branch
import timber.log.Timber

@AndroidEntryPoint
class LaunchActivity : BaseActivity() {
    private lateinit var binding: LottieFragmentBinding

    lateinit var analytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendBranchReferredEvent(this)
        binding = LottieFragmentBinding.inflate(layoutInflater)

        // Every consent type passed here is set to GRANTED unconditionally, before the Didomi UI
        // is set up below.
        analytics =
            Firebase.analytics.apply {
                setConsent(
                    mapOf(
                        FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                        FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.GRANTED,
                        FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.GRANTED,
                        FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to
                            FirebaseAnalytics.ConsentStatus.GRANTED,
                    ),
                )
            }

        setLightStatusBar()

        // Both Exception and Error are caught so a failing Didomi setup is only logged and
        // setContentView still runs.
        try {
            Didomi.getInstance().setupUI(this)
        } catch (exception: Exception) {
            logException(exception)
        } catch (error: Error) {
            logException(error)
        }
        setContentView(binding.root)
    }

    override fun onNewIntent(
        intent: Intent,
        caller: ComponentCaller,
    ) {
        super.onNewIntent(intent, caller)
        // Replacing the stored intent matters because onStart reads this.intent?.data when it
        // starts the Branch session.
        setIntent(intent, caller)
        // The session is re-initialised only when the extra is present and true; a missing extra
        // or a false value leaves the current session alone.
        if (intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra("branch_force_new_session", false)) {
            Branch.sessionBuilder(this).withCallback(branchListener).reInit()
        }
    }

    /**
     * Opens the link handed over by Branch when its URL contains "noapp".
     */
    private val branchListener =
        Branch.BranchReferralInitListener { referringParams, error ->
            if (error == null) {
                val link = "BRANCH SDK = %s"
                Timber.i(link, referringParams?.toString())
                // optString yields an empty string for a missing key, so a missing field simply
                // fails the "noapp" test.
                if ((referringParams?.optString("\$canonical_url")?.contains("noapp") == true) || referringParams?.optString("+non_branch_link")?.contains("noapp") == true) {
                    // The canonical URL is opened when that key exists; the non-branch link is
                    // used only when $canonical_url is absent.
                    openUrl(
                        this,
                        referringParams.optString("\$canonical_url", referringParams.optString("+non_branch_link") ?: ""),
                    )
                }
            } else {
                val errorMessage = "BRANCH SDK Error = %s"
                Timber.i(errorMessage, error.message ?: "UNKNOWN")
            }
        }

    override fun onStart() {
        super.onStart()
        sendBranchReferredEvent(applicationContext)
        try {
            // A failing session start is logged instead of crashing the activity.
            Branch.sessionBuilder(this).withCallback(branchListener).withData(this.intent?.data).init()
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Make the status bar color light.
     */
    private fun setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            // Assigning replaces any other system UI visibility flags rather than adding to them;
            // the guard limits this to API 23 and above.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Applies the status bar color.
     *
     * @param color The color to apply.
     */
    fun applyStatusBarColor(color: Int) {
        window.apply {
            // Without this flag the window does not draw the status bar background, so
            // statusBarColor would have no visible effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }
}
