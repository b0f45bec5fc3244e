/*
 * Shows the screen for a confirmed booking whose connection was lost, and sends every exit from it
 * through a navigation action. Once the base class has built the view, onViewCreated wires the
 * home button to the home action. It wires both the retry button and the system back press to
 * navigateToRetry, so back never just pops this screen.
 */
package com.telsavel.android.gm21.ui.hotel.booking.error_pages

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.viewBinding
import syvibex.BaseBookingConfirmedLostConnectionFragment
import app.util.navigateSafely
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentBookingConfirmedLostConnectionBinding

@AndroidEntryPoint
class BookingConfirmedLostConnectionFragment : BaseBookingConfirmedLostConnectionFragment(R.layout.fragment_booking_confirmed_lost_connection) {

    private val binding by viewBinding(FragmentBookingConfirmedLostConnectionBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.actionButton5.setOnClickListener(::onHomeClick)

        registerBackHandler()

        binding.iconButton.setOnClickListener(::onRetryClick)

    }

    /**
     * The callback is tied to viewLifecycleOwner, so the dispatcher drops it when this fragment's
     * view is destroyed. If requireActivity or viewLifecycleOwner throws, back presses keep their
     * default handling.
     */
    private fun registerBackHandler() {

        try {

            val activity = requireActivity()

            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(
                enabled = true
            ) {

                override fun handleOnBackPressed() {

                    handleBackPressed()

                }

            })

        } catch (exception: Exception) {
            // Ignored when the activity or the view is not available
        }

    }

    private fun handleBackPressed() {

        this.navigateToRetry()

    }

    private fun navigateToRetry() {

        this.navigateSafely(R.id.navigatesToActionBookingConfirmedLostConnectionToBookingConfirmedLostConnectionRetry)

    }

    private fun onHomeClick(view: View){

        this.navigateSafely(R.id.navigatesToActionBookingConfirmedLostConnectionToHome)

    }

    private fun onRetryClick(view: View) {

        this.navigateToRetry()

    }

}
