/*
 * Presents a feedback menu whose four entries either open an in-app web view or compose an email
 * to the feedback address. The survey and contact-us URLs are built from the device language, plus
 * the device country for the survey, and passed to the web view destination in a navigation
 * bundle. Each entry shows progressDialog first; onPause and onStop dismiss it, so it stays up
 * until the screen loses the foreground to the web view or the mail app. Back presses and the
 * toolbar back button both just navigate up.
 */
package com.telsavel.android.gm21.ui.profile

import app.util.Language
import app.util.AppConstants
import app.util.navigateUp
import app.util.navigateSafely
import app.util.sendEmail
import app.util.getDeviceLanguage
import app.util.getDeviceCountry
import logging.Logger
import app.ui.base.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.profile.HiltFeedbackFragment
import com.telsavel.android.gm21.databinding.FragmentFeedbackBinding
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.telsavel.android.gm21.R

@AndroidEntryPoint
class FeedbackFragment : HiltFeedbackFragment(R.layout.fragment_feedback) {

    private val binding by viewBinding(FragmentFeedbackBinding::bind)

    override fun setupListeners() = Unit

    private fun registerBackCallback() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        goBack()
                    }
                },
            )
        } catch (e: Exception) { }
    }

    private fun goBack() {
        navigateUp()
    }

    override fun initViews() {
        registerBackCallback()
        binding.btnBack.setOnClickListener {
            goBack()
        }

        val title = getString(R.string.feedback_item)

        bindToolbarScroll(
            title,
            binding.appbarFeedback,
            binding.toolbarTopTitle,
            binding.rlToolbar,
            binding.toolbarSearch
        )

        binding.giveFeedback.setOnClickListener {
            onFeedbackClick()
        }
        binding.contactUs.setOnClickListener {
            onContactClick()
        }
        binding.reportProblem.setOnClickListener {
            onReportProblemClick()
        }
        binding.suggestion.setOnClickListener {
            onSuggestionClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val colorRes = R.color.telsavel_azure
        val color = ContextCompat.getColor(requireContext(), colorRes)
        setActivityColor(color, requireActivity())
        initViews()
    }

    /**
     * Both values come from the attached context; when context is null, the string template writes
     * the text null into the query. The %3A in parameter names is a percent-encoded colon, and %26
     * keeps the ampersand inside the univers value instead of starting a new parameter.
     */
    private fun buildFeedbackUrl(): String {
        val locale: String? = context?.let { getDeviceLanguage(it) }
        val country: String? = context?.let { getDeviceCountry(it) }
        Logger.info("Locale: Guide Feedbcak $locale")

        return "https://room.myfeelback.com/website/YOUR_FEELBACK_SITE_ID/fullPage?d%3Alangue=$locale&d%3Aos=Android&d%3Aunivers=Food%26Beverage_B2C&d%3Aproduit=GM_application_universelle&d%3Aplace=menu&d%3Apays_client=$country&lang=$locale&oid=YOUR_FEELBACK_OID"
    }

    /**
     * Sets the feedback address as the recipient. The four-argument call below resolves to the
     * imported helper, not to this two-argument member.
     */
    private fun sendEmail(subject: String, body: String) {
        val to = getString(R.string.feedback_email)
        sendEmail(to, subject, requireContext(), body)
    }

    private fun openWebView(
        url: String,
        title: String
    ) {
        // The URL and the title travel under these two string keys in the navigation arguments.
        val args = Bundle().apply {
            putString("BUNDLE_URL", url)
            putString("BUNDLE_WEBVIEW_TITLE", title)
        }
        navigateSafely(R.id.action_feedback_to_webView, args)
    }

    fun onFeedbackClick() {
        progressDialog.show()

        val url = buildFeedbackUrl()
        Logger.info("UrlGuide Feedback $url")

        val title = getString(R.string.give_feedback)
        openWebView(url, title)
    }


    fun onContactClick() {
        progressDialog.show()
        val locale: String? = context?.let { getDeviceLanguage(it) }
        Logger.info("Locale: $locale")

        // For the five listed languages the code appears twice in the path, so a code xx gives
        // /xx/xx/contact-us. English gives a single segment, /xx/contact-us. Any other value, null
        // included, falls back to /en/contact-us.
        val url = when (locale) {
            Language.FR.code,
            Language.DE.code,
            Language.ES.code,
            Language.IT.code,
            Language.JA.code -> "https://www.dining.example/$locale/$locale/contact-us"

            Language.EN.code -> "https://www.dining.example/$locale/contact-us"

            else -> {
                "https://www.dining.example" + "/en/contact-us"
            }
        }

        Logger.debug("FEEDBACK URL restaurant %s", url)

        val title = getString(R.string.contactus)
        openWebView(url, title)
    }




    fun onReportProblemClick() {
        progressDialog.show()
        // The subject is the localized problem title plus " – Android", and the body is the device
        // information built by AppConstants.
        sendEmail(getString(R.string.problem) + " – Android", AppConstants.buildDeviceInfo())
    }

    fun onSuggestionClick() {
        progressDialog.show()
        sendEmail(getString(R.string.suggretion) + " – Android", AppConstants.buildDeviceInfo())
    }

    override fun onPause() {
        super.onPause()
        progressDialog.dismiss()
    }

    override fun onStop() {
        super.onStop()
        progressDialog.dismiss()
    }
}
