/*
 * Web-view screen where the toolbar button and the system back gesture both go through one routing
 * method. If the common-weblink flag is set in the arguments, that method navigates up. Otherwise
 * it follows the action to restaurant details with an empty bundle. onViewCreated shows the nav
 * bar and toolbar before the base setup, then registers a back callback tied to the view
 * lifecycle.
 */
package com.telsavel.android.gm21.ui.home.restaurantdetails

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.WebViewFragment as BaseWebFragment
import app.util.navigateWithNavHost as navigate
import app.util.navigateUp as navigateBack

@AndroidEntryPoint
class RestaurantWebViewFragment : BaseWebFragment() {

    override fun setupToolbar() {
        toolbar.setNavigationOnClickListener { navigateBackOrDetails() }
    }

    private fun navigateBackOrDetails() {
        // Missing arguments and a missing key both read as not true, so both take the details
        // route.
        if (arguments?.getBoolean("BUNDLE_COMMON_WEBLINK_FLAG") == true) {
            navigateBack(this)
        } else {
            navigate(
                this,
                R.id.action_restaurantWebViewFragment_To_restaurantDetailsFragment,
                Bundle()
            )
        }
    }

    fun registerBackCallback() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBackOrDetails()
                    }
                })
        } catch (e: Exception) {
            // Failures while registering the back callback are ignored.
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showNavBar(true)
        showToolbar(true)
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback()
    }
}
