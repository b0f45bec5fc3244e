/*
 * Shows the register or sign-in choice and remembers which screen sent the user here, read from
 * BUNDLE_NAV_REGISTRATION_FROM_SCREEN. That origin is forwarded to both the login and the
 * registration flow. It also decides, in navigateBack, where close, cancel and system back lead.
 * onViewCreated colours the action bar, then reads the arguments before initViews so the back
 * handling sees the right origin. If the screen resumes while a session is already signed in, it
 * navigates up at once.
 */
package com.telsavel.android.gm21.ui.registrationscreen

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback

import base.BaseActionBarFragment

import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity

import android.widget.TextView

import navigation.NavigationMvp

import dagger.hilt.android.AndroidEntryPoint

import com.telsavel.android.gm21.storage.PreferenceHelper as SessionManager

import app.util.ScreenName as ScreenType
import app.util.navigateSafely as navigateTo
import app.util.navigateUp

import androidx.core.content.ContextCompat
import timber.log.Timber

@AndroidEntryPoint
class RegistrationScreenFragment : BaseActionBarFragment()  {

    /**
     * Defaults to the registration screen itself, which makes navigateBack restart the dashboard
     * unless the arguments say otherwise.
     */
    private var fromScreen: String = ScreenType.REGISTRATION_SCREEN.screenName

    /**
     * Each getter looks the view up again through requireView, so these work only while the
     * fragment's view exists.
     */
    private val navbarRegisterLabel: TextView get() = requireView().findViewById(R.id.navbarRegisterLabel)
    private val registerButton: View get() = requireView().findViewById(R.id.registerButton)
    private val signInButton: View get() = requireView().findViewById(R.id.signInButton)
    private val cancelButton: View get() = requireView().findViewById(R.id.cancelButton)


    override fun initViews() {

        registerBackCallback()
        navbarRegisterLabel.visibility = View.GONE
        navbarRegisterLabel.setOnClickListener {
            onCloseClicked(it)
        }
        registerButton.setOnClickListener {
            onRegisterClicked(it)
        }
        signInButton.setOnClickListener {
            onSignInClicked(it)
        }
        cancelButton.setOnClickListener {
            onCancelClicked(it)
        }
    }

    override fun initObservers() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_registration_screen
    }

    private fun registerBackCallback() {
        try {
            val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
            // Registered with the view lifecycle owner so it goes away with the view; a failure to
            // register is ignored.
            requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, backPressedCallback)
        } catch (e: Exception) {
            // do nothing
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarColor(ContextCompat.getColor(requireContext(), R.color.color_light_grey), requireActivity())
        readArguments()
        initViews()
        initObservers()
    }

    private fun readArguments() {
        if (this.arguments != null) {
            // A bundle without the key falls back to the default origin.
            fromScreen = this.arguments?.getString("BUNDLE_NAV_REGISTRATION_FROM_SCREEN") ?: ScreenType.REGISTRATION_SCREEN.screenName
        }
    }

    private fun navigateBack() {
        when(fromScreen){
            // These origins simply navigate up.
            ScreenType.YOUR_PROFILE_SCREEN.screenName, ScreenType.HOTEL_BOOKING_SCREEN.screenName -> { navigateUp() }
            ScreenType.RESERVATION_HOME_SCREEN.screenName -> {
                (NavigationMvp.getInstance()).apply {
                    // Picks the dashboard tab to reopen: tab 0 by default, or the second saved tag
                    // when the first is bottomNavigation#3; for example, [bottomNavigation#3,
                    // bottomNavigation#1] opens bottomNavigation#1.
                    var tab = "bottomNavigation#0"
                    fragmentTag.forEachIndexed { index, it ->
                        Timber.d("TAB_FRAGMENT = %s", it)
                        if (it == "bottomNavigation#3" && index == 0 && fragmentTag.size > 1) {
                            tab = fragmentTag[index + 1]
                        }
                    }
                    // The saved tags are cleared and stored before the tab opens, and the tab
                    // opens only when the host is a DashboardActivity.
                    fragmentTag = ArrayList()
                    NavigationMvp.saveInstance(this)
                    if(requireActivity() is DashboardActivity){
                        (requireActivity() as DashboardActivity).openTab(tab)
                    }
                }
            }
            else -> {
                // Any other origin starts the dashboard afresh and finishes the current activity,
                // so back does not return here.
                val intent = Intent(context, DashboardActivity::class.java)
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    private fun onCloseClicked(view: View) {
        navigateBack()
    }

    private fun onCancelClicked(view: View) {
        navigateBack()
    }

    private fun onSignInClicked(view: View) {
        val bundle = Bundle()
        // Forwards the origin under the sign-in key.
        bundle.putString("BUNDLE_NAV_SIGN_IN_FROM_SCREEN", fromScreen)

        navigateTo(R.id.action_registration_screen_to_login, bundle)
    }

    private fun onRegisterClicked(view: View) {
        val bundle = Bundle()
        bundle.putString("BUNDLE_NAV_REGISTRATION_FROM_SCREEN", fromScreen)
        navigateTo(R.id.action_registration_screen_to_registration_flow, bundle)
    }

    override fun onResume() {
        super.onResume()
        // Already signed in, so this screen is left
        if (SessionManager.isLoggedIn(requireContext())){
            navigateUp()
        }
    }

    companion object {
        const val RESULTS_KEY = "RegistrationScreenFragment.RESULTS"
    }
}
