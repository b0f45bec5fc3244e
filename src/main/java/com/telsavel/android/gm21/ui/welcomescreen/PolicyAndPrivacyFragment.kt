/*
 * Shows a screen of legal links whose look depends on which screen opened it, and sends each
 * tapped row to a web view or to the cookie-policy destination. The source screen is read from the
 * arguments in onCreate, which runs before onViewCreated calls initViews, so the profile-specific
 * styling sees the right value. Every row tap shows the base class's loadingDialog before
 * navigating, and onStop hides it again. Back presses and the toolbar's navigation icon both go
 * through navigateUp.
 */
package com.telsavel.android.gm21.ui.welcomescreen

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import welcome.screen.PolicyAndPrivacyFragmentBase
import com.telsavel.android.gm21.R
import app.databinding.ItemTrackBinding as FragmentPrivacyPolicyBinding
import dagger.hilt.android.AndroidEntryPoint
import app.util.CookieState
import app.util.PolicyType
import app.util.SourceScreen
import app.util.getPolicyUrl
import app.util.navigateSafely
import app.util.navigateUp as navigateUpSafely
import app.ui.base.viewBinding

@AndroidEntryPoint
class PolicyAndPrivacyFragment : PolicyAndPrivacyFragmentBase(R.layout.fragment_privacy_policy) {

    val binding by viewBinding(FragmentPrivacyPolicyBinding::bind)

    /**
     * Defaults to the welcome screen, so missing arguments or a missing key give the welcome-style
     * layout.
     */
    private var sourceScreen: String = SourceScreen.WELCOME_SCREEN.value

    private fun readArguments() {
        sourceScreen = arguments?.getString("BUNDLE_NAV_PRIVACY_POLICY_FROM_SCREEN")
            ?: SourceScreen.WELCOME_SCREEN.value
    }

    private fun navigateUp() {
        navigateUpSafely()
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is dropped when the view is destroyed and
     * added again each time initViews runs for a new view; it must only be called once the view
     * exists. If registering throws, the screen carries on without this back handler.
     */
    private fun registerBackCallback() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateUp()
                }
            })
        } catch (_: Exception) { }
    }

    private fun openWebView(url: String, title: String) {
        // The source written here is always the profile screen, whatever opened this screen, so
        // the web view gets that value and not sourceScreen.
        navigateSafely(R.id.webViewFragment, Bundle().apply {
            putString("BUNDLE_URL", url)
            putString("BUNDLE_WEBVIEW_TITLE", title)
            putString("BUNDLE_NAV_PRIVACY_POLICY_FROM_SCREEN", SourceScreen.YOUR_PROFILE_SCREEN.value)
        })
    }

    override fun initViews() {
        registerBackCallback()
        // This title stays unless the profile check below blanks it.
        binding.playlistInclude.toolbar.title = getString(R.string.title_play_list)
        binding.playlistInclude.divider.visibility = View.GONE
        binding.playlistInclude.toolbar.setNavigationOnClickListener { navigateUp() }

        // When opened from the profile screen, the toolbar title is cleared and all three images
        // are replaced with the same drawable.
        if (sourceScreen == SourceScreen.YOUR_PROFILE_SCREEN.value) {
            binding.playlistInclude.toolbar.title = ""
            binding.thumbnailImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.private_2_trans))
            binding.nextImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.private_2_trans))
            binding.artworkImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.private_2_trans))
        }

        // Three rows open the web view with the URL that getPolicyUrl returns for their
        // PolicyType, plus a matching title; the fourth row goes to the cookie-policy destination
        // instead.
        binding.headerLayout.setOnClickListener {
            loadingDialog.show()
            openWebView(url = getPolicyUrl(PolicyType.LEGAL_NOTICE), title = getString(R.string.label_legal_notice))
        }

        binding.controlsLayout.setOnClickListener {
            loadingDialog.show()
            openWebView(url = getPolicyUrl(PolicyType.TERMS_OF_USE), title = getString(R.string.title_term_of_use))
        }

        binding.footerLayout.setOnClickListener {
            loadingDialog.show()
            openWebView(url = getPolicyUrl(PolicyType.PRIVACY_POLICY), title = getString(R.string.label_privacy_policy))
        }

        binding.contentLayout.setOnClickListener {
            loadingDialog.show()
            // Passes FROM_PRIVACY_POLICY as the cookie state and, like openWebView, names the
            // profile screen as the source.
            navigateSafely(R.id.navCookiePolicy, Bundle().apply {
                putString("BUNDLE_COOKIE_STATE", CookieState.FROM_PRIVACY_POLICY.value)
                putString("BUNDLE_NAV_PRIVACY_POLICY_FROM_SCREEN", SourceScreen.YOUR_PROFILE_SCREEN.value)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onStop() {
        super.onStop()
        // Hides the dialog a row tap showed, once this fragment stops, for example after moving to
        // the next destination.
        loadingDialog.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The colour is set first, then the views, then the listeners; setupListeners is empty
        // here, so every listener is installed in initViews.
        setActivityColor(ContextCompat.getColor(requireContext(), R.color.white), requireActivity())
        initViews()
        setupListeners()
    }

    override fun setupListeners() {}
}
