/*
 * Reads its inputs lazily from the arguments and fills a shared button-panel layout with the
 * policy text. The same message, footer and buttons are then reused for the result. Confirming
 * sends the token, customer id and booking number to the view model. cancelResult then drives the
 * panel: LOADING disables confirm, and every other state goes to showOutcome, which rewrites the
 * panel.
 */
package com.telsavel.android.gm21.ui.reservations.cancelbooking

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.BaseButtonPanelBinding
import app.result.ResourceStatus
import app.ui.base.viewBinding
import app.util.navigateUp
import booking.CancelReservationResponse
import cancel.CancelData
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.reservations.ReservationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Cancels a hotel booking, opened from the booking's details with "BUNDLE_CANCEL_DATA" (the
 * booking, its customer and its cancellation policy) and
 * "BUNDLE_RESERVATION_ROOM_RATE_NON_REFUNDABLE". It shows the policy, asks for confirmation and
 * cancels through ReservationViewModel.cancelReservationBooking, then shows the outcome.
 */
@AndroidEntryPoint(Fragment::class)
class CancelBookingFragment : Hilt_CancelBookingFragment(R.layout.fragment_cancel_booking) {

    private val binding by viewBinding(BaseButtonPanelBinding::bind)
    private val viewModel by viewModels<ReservationViewModel>()

    /**
     * Read from the arguments on each access. onViewCreated copies it once into data.
     */
    private val cancelData: CancelData?
        get() = arguments?.getParcelable("BUNDLE_CANCEL_DATA")

    /**
     * A missing flag reads as false, so the non-refundable note appears only when the flag is
     * present and true.
     */
    private val nonRefundable: Boolean
        get() = arguments?.getBoolean("BUNDLE_RESERVATION_ROOM_RATE_NON_REFUNDABLE") ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = cancelData
        binding.title.text = getString(R.string.reservation_cancel_title)
        binding.message.text = data?.cancelPolicy.orEmpty()
        binding.footer.text = if (nonRefundable) getString(R.string.reservation_cancel_non_refundable) else ""
        binding.positiveButton.text = getString(R.string.reservation_details_cancel)
        binding.negativeButton.text = getString(R.string.reservation_cancel_keep)
        binding.negativeButton.setOnClickListener { navigateUp() }
        // Back returns to the booking (the dashboard's own back handling would leave for the tabs).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = navigateUp()
        })
        // Without cancel data the confirm button stays disabled, and the null check in the click
        // handler repeats that guard.
        binding.positiveButton.isEnabled = data != null
        binding.positiveButton.setOnClickListener {
            if (data != null) {
                viewModel.cancelReservationBooking(
                    PreferenceHelper.getToken(requireContext()),
                    data.customerId,
                    data.bookingNumber
                )
            }
        }
        // A failed call and a SUCCESS without a payload both reach the generic error message
        // through showOutcome's else branch.
        viewModel.cancelResult.observe(viewLifecycleOwner) { result ->
            when (result.state) {
                ResourceStatus.LOADING -> binding.positiveButton.isEnabled = false
                ResourceStatus.SUCCESS -> showOutcome(result.payload)
                else -> showOutcome(null)
            }
        }
    }

    private fun showOutcome(outcome: CancelReservationResponse?) {
        // Only a Success hides the confirm button. An already-cancelled booking, a refusal by
        // policy or an error leaves it visible and enabled again, so confirm can be pressed once
        // more.
        val cancelled = outcome is CancelReservationResponse.Success
        binding.message.text = when (outcome) {
            is CancelReservationResponse.Success -> getString(R.string.reservation_cancel_done)
            CancelReservationResponse.AlreadyCancelled -> getString(R.string.reservation_cancel_already)
            CancelReservationResponse.CancelPolicyError -> getString(R.string.reservation_cancel_policy_refused)
            else -> getString(R.string.common_error)
        }
        // Clears the non-refundable note, which described the request rather than its result.
        binding.footer.text = ""
        binding.positiveButton.visibility = if (cancelled) View.GONE else View.VISIBLE
        binding.positiveButton.isEnabled = !cancelled
        // Only the label changes. The button still navigates up through the listener set in
        // onViewCreated.
        binding.negativeButton.text = getString(R.string.common_ok)
    }
}
