/*
 * Builds its controls in code, adds them to the inflated root, and keeps them in step with the
 * view model's uiState flow while the view is at least started. A user's toggle goes to the view
 * model, and the flow's next state sets the switch again. The mode string read in onCreate decides
 * what Continue does, and it falls back to the welcome mode when no argument was passed.
 */
package com.telsavel.android.gm21.ui.welcomescreen

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.base.navigateToDashboard
import app.util.CookieState
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.storage.PreferenceHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import welcome.screen.CookieSettingFragmentBase

/**
 * Cookie settings: the statistical-cookie switch of CookieSettingViewModel. Opened from the
 * welcome screen (navLocationPermission, FROM_WELCOME: continuing ends the onboarding and opens
 * the dashboard) or from the privacy screen (navCookiePolicy, FROM_PRIVACY_POLICY: continuing goes
 * back).
 */
@AndroidEntryPoint
class CookieSettingFragment : CookieSettingFragmentBase(R.layout.fragment_cookie_setting) {

    private val viewModel: CookieSettingViewModel by viewModels()

    private var cookieState: String = CookieState.FROM_WELCOME.value

    private lateinit var statisticsSwitch: SwitchCompat
    private lateinit var continueButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, so one value holds for the whole fragment instance, across view
        // re-creations.
        cookieState = arguments?.getString("BUNDLE_COOKIE_STATE") ?: CookieState.FROM_WELCOME.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(requireContext()).apply { setText(R.string.cookie_settings_title) })
        statisticsSwitch = SwitchCompat(requireContext()).apply { setText(R.string.cookie_settings_statistics) }
        content.addView(statisticsSwitch)
        continueButton = Button(requireContext()).apply { setText(R.string.cookie_settings_continue) }
        content.addView(continueButton)
        (view as ViewGroup).addView(content)
        // The lateinit views are assigned above, and initViews and setupListeners both use them.
        initViews()
        setupListeners()
        registerBackCallback()
    }

    override fun initViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again at each start, applying the latest
            // state again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    statisticsSwitch.isChecked = state.statisticalCookiesEnabled
                    statisticsSwitch.isEnabled = !state.loading
                    // Continue stays hidden for as long as the state reports loading.
                    continueButton.isVisible = !state.loading
                }
            }
        }
    }

    override fun setupListeners() {
        // isPressed is false when uiState sets isChecked, so the switch's own update from the flow
        // is not sent back to the view model.
        statisticsSwitch.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) viewModel.setStatisticalCookies(checked)
        }
        continueButton.setOnClickListener {
            // Cleared in both modes before the fragment leaves.
            viewModel.setShowDidomiNotice(false)
            if (cookieState == CookieState.FROM_WELCOME.value) {
                // The onboarding flag is stored only in the welcome mode, just before the
                // dashboard opens.
                PreferenceHelper.put(requireContext(), PreferenceHelper.ON_BOARDING_STATUS, true)
                findNavController().navigateToDashboard(requireActivity())
            } else {
                findNavController().popBackStack()
            }
        }
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // In both modes Back only navigates up. It stores neither the onboarding flag nor the
            // notice flag that Continue sets.
            override fun handleOnBackPressed() { findNavController().navigateUp() }
        })
    }
}
