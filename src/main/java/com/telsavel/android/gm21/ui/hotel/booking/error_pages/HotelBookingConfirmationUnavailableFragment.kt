/*
 * Shows the screen for a hotel booking whose confirmation is unavailable, and offers three ways
 * out. The toolbar's navigation icon and the system back press both end in popBackStack, which
 * calls navigateUp. The first button follows the navigation action to booking support. The second
 * passes the contact address and subject string resources to sendEmail with the current context.
 */
package com.telsavel.android.gm21.ui.hotel.booking.error_pages

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.viewBinding
import syvibex.BaseHotelBookingConfirmationUnavailableFragment
import app.util.navigateSafely
import app.util.navigateUp
import app.util.sendEmail
import com.telsavel.android.gm21.R
import app.databinding.FragmentHotelBookingConfirmationUnavailableBinding

@AndroidEntryPoint
class HotelBookingConfirmationUnavailableFragment : BaseHotelBookingConfirmationUnavailableFragment(R.layout.fragment_hotel_booking_confirmation_unavailable) {

    private val binding by viewBinding(FragmentHotelBookingConfirmationUnavailableBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        this.registerBackHandler()

        this.binding.toolbar.setNavigationOnClickListener(::onNavigateUpClick)

        this.binding.firstButton.setOnClickListener(::onSupportClick)

        this.binding.secondButton.setOnClickListener(::onContactClick)

    }

    private fun onNavigateUpClick(view: View) {

        this.popBackStack()

    }

    private fun onSupportClick(view: View) {

        this.navigateSafely(R.id.navigatesToActionHotelBookingConfirmationUnavailableToHotelBookingSupport)

    }

    /**
     * Both strings are read from resources at click time, so they follow the current
     * configuration's locale.
     */
    private fun onContactClick(view: View) {

        val context = requireContext()

        sendEmail(getString(R.string.booking_contact_email_address), getString(R.string.booking_contact_email_subject), context)

    }

    /**
     * The callback is registered against viewLifecycleOwner, so it is removed with the view, and
     * each onViewCreated registers a fresh one. An exception from requireActivity or
     * viewLifecycleOwner is dropped, and back keeps its default handling.
     */
    private fun registerBackHandler() {

        try {

            val activity = requireActivity()

            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(enabled = true) {

                override fun handleOnBackPressed() {

                    this@HotelBookingConfirmationUnavailableFragment.handleBackPressed()

                }

            })

        } catch (exception: Exception) {
            // Ignored when the activity or the view is not available
        }

    }

    private fun handleBackPressed() {

        this.popBackStack()

    }

    private fun popBackStack() {

        this.navigateUp()

    }

}
