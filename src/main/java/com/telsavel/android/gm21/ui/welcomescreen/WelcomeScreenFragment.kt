/*
 * Acts as the entry screen of the welcome flow, where three controls each navigate to a different
 * destination, and two of them pass a bundle telling the next screen where the user came from. The
 * language is applied in onCreate, before the view is built. Once the view exists, onViewCreated
 * sets the activity colour, wires the controls, sets a default currency from the locale and
 * reports the screen as NavigationEvent.GDPR_CONSENT.
 */
package com.telsavel.android.gm21.ui.welcomescreen

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import welcome.screen.WelcomeScreenFragmentBase
import com.telsavel.android.gm21.R
import app.databinding.ButtonPanelBinding as FragmentWelcomeScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import app.util.CookieState
import app.util.LanguageFormatter
import app.util.NavigationEvent
import app.util.SourceScreen
import app.util.navigateSafely
import app.util.setAirshipScreen
import app.util.setDefaultCurrencyFromLocale
import app.ui.base.viewBinding

@AndroidEntryPoint
class WelcomeScreenFragment : WelcomeScreenFragmentBase(R.layout.fragment_welcome_screen) {

    val screenBinding by viewBinding(FragmentWelcomeScreenBinding::bind)

    override fun initViews() {
        screenBinding.rightLayout.setOnClickListener {
            navigateSafely(R.id.welcomeFragment)
        }
        screenBinding.leftLayout.setOnClickListener {
            // The location-permission destination receives FROM_WELCOME as its cookie state.
            navigateSafely(R.id.navLocationPermission, Bundle().apply {
                putString("BUNDLE_COOKIE_STATE", CookieState.FROM_WELCOME.value)
            })
        }
        screenBinding.actionButton.setOnClickListener {
            // Tells the registration screen that it was opened from the welcome screen.
            navigateSafely(R.id.navRegisterScreen, Bundle().apply {
                putString("BUNDLE_NAV_REGISTRATION_FROM_SCREEN", SourceScreen.WELCOME_SCREEN.value)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageFormatter.applyLanguage(requireContext(), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActivityColor(ContextCompat.getColor(requireContext(), R.color.whitegray), requireActivity())
        initViews()
        setupListeners()
        setDefaultCurrencyFromLocale(requireContext())
        setAirshipScreen(NavigationEvent.GDPR_CONSENT)
    }

    /**
     * Left empty because every listener is set in initViews.
     */
    override fun setupListeners() {}
}
